/*
 * Reads shader files shipped on the classpath under a resource folder, "/shaders/" for the
 * built-in set, so "base.vsh" is read from "/shaders/base.vsh".
 */
package net.minecraft.client.render.shader;

import java.io.InputStream;

public class ShaderProviderInternal implements ShaderProvider {
    private final String resourceRoot;

    public ShaderProviderInternal(String resourceRoot) {
        this.resourceRoot = resourceRoot;
    }

    @Override
    public InputStream getShaderSource(String fileName) {
        return ShaderProviderInternal.class.getResourceAsStream(this.resourceRoot + fileName);
    }
}
