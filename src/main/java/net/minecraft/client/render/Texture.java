/*
 * Wraps one 2D texture id. generate replaces any texture it already holds with a new one without
 * storage; the caller binds it and allocates the image. An id of 0 means nothing is generated.
 */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Texture {
    private int id = 0;

    public void generate() {
        this.delete();
        this.id = GL11.glGenTextures();
    }

    public void bind() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.id);
    }

    public int id() {
        return this.id;
    }

    public void delete() {
        if (this.id != 0) {
            GL11.glDeleteTextures(this.id);
            this.id = 0;
        }
    }
}
