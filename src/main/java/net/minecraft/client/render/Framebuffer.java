/*
 * Wraps one framebuffer object id. generate replaces any framebuffer it already holds with a new,
 * empty one, so a resize can call it again without leaking the old one; attachments are added by
 * the caller while it is bound. An id of 0 means nothing is generated, since 0 is the default
 * framebuffer.
 */
package net.minecraft.client.render;

import org.lwjgl.opengl.ARBFramebufferObject;

public class Framebuffer {
    private int id = 0;

    public void generate() {
        this.delete();
        this.id = ARBFramebufferObject.glGenFramebuffers();
    }

    public void bind() {
        ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, this.id);
    }

    public boolean isGenerated() {
        return this.id != 0;
    }

    public void delete() {
        if (this.id != 0) {
            ARBFramebufferObject.glDeleteFramebuffers(this.id);
            this.id = 0;
        }
    }
}
