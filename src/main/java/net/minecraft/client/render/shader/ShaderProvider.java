/*
 * A source of shader files. getShaderSource opens the named file, for example "post.fsh", or
 * returns null when the source has no such file.
 */
package net.minecraft.client.render.shader;

import java.io.IOException;
import java.io.InputStream;

public interface ShaderProvider {
    InputStream getShaderSource(String fileName) throws IOException;
}
