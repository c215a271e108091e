/*
 * Reads shader files from a folder on disk, so a user can override the built-in shaders. A file
 * the folder does not hold is taken from the built-in set instead, so an override may replace
 * just one stage of one program.
 */
package net.minecraft.client.render.shader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShaderProviderExternal implements ShaderProvider {
    private final File directory;
    private final ShaderProvider fallback = new ShaderProviderInternal("/shaders/");

    public ShaderProviderExternal(File directory) {
        this.directory = directory;
    }

    @Override
    public InputStream getShaderSource(String fileName) throws IOException {
        File file = new File(this.directory, fileName);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return this.fallback.getShaderSource(fileName);
    }
}
