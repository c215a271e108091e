/*
 * Renders the game through two offscreen framebuffers and two shader passes. The world is drawn
 * into worldFramebuffer at the scaled render size. endRenderWorld draws that image, with its
 * depth, through postShader onto gameFramebuffer, or onto the default framebuffer when finalShader
 * is off. endRenderGame then draws gameFramebuffer through finalShader to the screen. Both begin
 * methods call setupFramebuffer, which rebuilds every texture when the window size or render scale
 * changes, and reload recompiles both shaders from a provider chosen by a setting.
 */
package net.minecraft.client.render.shader;

import java.io.File;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Framebuffer;
import net.minecraft.client.render.OpenGLHelper;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.Texture;
import net.minecraft.core.Global;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class ShadersRenderer extends Renderer {
    /**
     * Captures world drawing at renderWidth x renderHeight, with colour and depth textures
     * attached in setupFramebuffer.
     */
    protected final Framebuffer worldFramebuffer = new Framebuffer();
    protected final Texture worldFramebufferTex = new Texture();
    protected final Texture worldFramebufferDepth = new Texture();
    /**
     * Holds the full display-size frame and is drawn into only while finalShader is enabled.
     */
    protected final Framebuffer gameFramebuffer = new Framebuffer();
    protected final Texture gameFramebufferTex = new Texture();
    protected final Texture gameFramebufferDepth = new Texture();
    protected final Shader postShader = new Shader();
    protected final Shader finalShader = new Shader();
    /**
     * The default shader source, used whenever the override setting is empty.
     */
    protected ShaderProvider internal = new ShaderProviderInternal("/shaders/");
    /**
     * The display size the textures were last built for; setupFramebuffer compares it with the
     * current resolution to detect a resize.
     */
    public int fbWidth;
    public int fbHeight;

    public ShadersRenderer(Minecraft mc) {
        super(mc);
        // Shaders.enableShaders must be set before this renderer is constructed.
        if (!Shaders.enableShaders) {
            throw new RuntimeException("Shaders disabled!");
        }
    }

    // Renderer

    @Override
    public void beginRenderGame(float partialTicks) {
        OpenGLHelper.checkError("pre begin render game");
        this.setupFramebuffer();
        // With finalShader enabled, the frame is captured so endRenderGame can run it through that
        // shader. Otherwise the frame goes straight to the default framebuffer, id 0.
        if (this.finalShader.isEnabled()) {
            this.gameFramebuffer.bind();
        } else {
            ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }
        // Clears any program left bound, so the drawing that follows starts without a shader.
        GL20.glUseProgram(0);
        GL11.glViewport(0, 0, this.fbWidth, this.fbHeight);
        OpenGLHelper.checkError("begin render game");
    }

    @Override
    public void endRenderGame(float partialTicks) {
        OpenGLHelper.checkError("pre end render game");
        GL11.glViewport(0, 0, this.fbWidth, this.fbHeight);
        // The default framebuffer is bound before gameFramebufferTex is sampled, so the texture is
        // not read while it is still the render target.
        ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        if (this.finalShader.isEnabled()) {
            this.finalShader.bind();
            ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);
            this.gameFramebufferTex.bind();
            // colortex0 is set to sampler unit 0, so gameFramebufferTex must be bound on that unit
            // just before.
            this.finalShader.uniformInt("colortex0", 0);
            // setUniforms binds the shader again and adds the shared values. ppm.enabled is false
            // at this point, so the post-processing uniforms are the neutral set.
            Shaders.setUniforms(this.mc, this.finalShader, partialTicks);
            Shaders.drawFullscreenRect();
            GL20.glUseProgram(0);
        }
        OpenGLHelper.checkError("end render game");
    }

    @Override
    public void beginRenderWorld(float partialTicks) {
        OpenGLHelper.checkError("pre begin render world");
        this.setupFramebuffer();
        this.worldFramebuffer.bind();
        // The world uses the scaled size, not the display size; a scale of 0.5 at 1920x1080 gives
        // a 960x540 viewport.
        GL11.glViewport(0, 0, this.renderWidth, this.renderHeight);
        GL20.glUseProgram(0);
        OpenGLHelper.checkError("begin render world");
    }

    @Override
    public void endRenderWorld(float partialTicks) {
        OpenGLHelper.checkError("pre end render world");
        // Picks where the post pass writes: the intermediate game framebuffer when a final pass
        // will follow, otherwise the screen.
        if (this.finalShader.isEnabled()) {
            this.gameFramebuffer.bind();
        } else {
            ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }
        if (this.postShader.isEnabled()) {
            this.postShader.bind();
            ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);
            this.worldFramebufferTex.bind();
            this.postShader.uniformInt("colortex0", 0);
            // The depth texture sits on the second unit, matching the value 1 given to depthtex0.
            ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE1_ARB);
            this.worldFramebufferDepth.bind();
            this.postShader.uniformInt("depthtex0", 1);
            // Returns to the first unit so later texture binds do not replace the depth texture.
            ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);
            // Post-processing values are only passed to the post shader
            this.mc.ppm.enabled = true;
            Shaders.setUniforms(this.mc, this.postShader, partialTicks);
            // Switched back off so every other setUniforms call, the final shader's included,
            // receives neutral post-processing values.
            this.mc.ppm.enabled = false;
        } else {
            // With no post shader, the world texture is copied by a plain textured quad.
            GL20.glUseProgram(0);
            this.worldFramebufferTex.bind();
        }
        // The output viewport is the full display size, so the quad stretches the scaled world
        // image to fill it; the filter chosen in setupFramebuffer decides whether the stretch
        // looks smooth or blocky.
        GL11.glViewport(0, 0, this.fbWidth, this.fbHeight);
        Shaders.drawFullscreenRect();
        GL20.glUseProgram(0);
        // Turns back on the same capability that drawFullscreenRect switched off.
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        OpenGLHelper.checkError("end render world");
    }

    // Framebuffer

    public void setupFramebuffer() {
        double renderScale = (float) this.mc.gameSettings.renderScale.value.scale;
        // Truncated toward zero; for example, 0.75 x 1366 = 1024.5 gives 1024.
        int scaledWidth = (int) (renderScale * this.mc.resolution.width);
        int scaledHeight = (int) (renderScale * this.mc.resolution.height);
        // A rebuild happens on any change to display or render size, or when either framebuffer
        // has not been generated yet, so the first frame always builds everything.
        if (this.fbWidth != this.mc.resolution.width || this.fbHeight != this.mc.resolution.height || this.renderWidth != scaledWidth || this.renderHeight != scaledHeight || !this.gameFramebuffer.isGenerated() || !this.worldFramebuffer.isGenerated()) {
            this.worldFramebuffer.generate();
            this.worldFramebufferTex.generate();
            this.worldFramebufferDepth.generate();
            this.gameFramebuffer.generate();
            this.gameFramebufferTex.generate();
            this.gameFramebufferDepth.generate();
            this.fbWidth = this.mc.resolution.width;
            this.fbHeight = this.mc.resolution.height;
            this.renderWidth = scaledWidth;
            this.renderHeight = scaledHeight;
            boolean filtering = this.mc.gameSettings.renderScale.value.useLinearFiltering;
            // Only the world textures follow this setting. The game textures further down always
            // use the mode chosen here when linear filtering is on.
            int filterMode = filtering ? GL11.GL_LINEAR : GL11.GL_NEAREST;
            System.out.println("Display: " + this.fbWidth + " x " + this.fbHeight + ", Render: " + this.renderWidth + " x " + this.renderHeight);
            this.worldFramebuffer.bind();
            this.worldFramebufferTex.bind();
            // Passing null data allocates storage at the new size without uploading any pixels.
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.renderWidth, this.renderHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filterMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filterMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.worldFramebufferTex.id(), 0);
            this.worldFramebufferDepth.bind();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, this.renderWidth, this.renderHeight, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filterMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filterMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, this.worldFramebufferDepth.id(), 0);
            this.gameFramebuffer.bind();
            this.gameFramebufferTex.bind();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.fbWidth, this.fbHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.gameFramebufferTex.id(), 0);
            this.gameFramebufferDepth.bind();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, this.fbWidth, this.fbHeight, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, this.gameFramebufferDepth.id(), 0);
            // Leaves no framebuffer bound after the rebuild; each begin method binds its own
            // target next.
            ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }
    }

    // Shaders

    @Override
    public void reload() {
        System.out.println("Reloading Shaders...");
        // Unbinds the program and framebuffer before the old shaders are deleted.
        GL20.glUseProgram(0);
        ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        OpenGLHelper.checkError("pre shader reload");
        this.postShader.delete();
        this.finalShader.delete();
        ShaderProvider shaderProvider = this.getShader();
        if (shaderProvider != null) {
            // The program named base becomes finalShader and post becomes postShader.
            this.finalShader.compile(shaderProvider, "base");
            this.postShader.compile(shaderProvider, "post");
        }
        OpenGLHelper.checkError("shader reload");
    }

    @Override
    public void create() {
    }

    @Override
    public void delete() {
        this.gameFramebuffer.delete();
        this.gameFramebufferDepth.delete();
        this.gameFramebufferTex.delete();
        this.worldFramebuffer.delete();
        this.worldFramebufferDepth.delete();
        this.worldFramebufferTex.delete();
    }

    public ShaderProvider getShader() {
        // A non-empty name loads from that folder under the game directory's shaders folder, so
        // "foo" reads shaders/foo; null or an empty string falls back to the internal shaders.
        String override = this.mc.gameSettings.shaderOverride.value;
        if (override != null && override.length() > 0) {
            return new ShaderProviderExternal(new File(Global.accessor.getMinecraftDir(), "shaders/" + override));
        }
        return this.internal;
    }
}
