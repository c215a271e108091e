/*
 * Provides the two static helpers that the shader passes share: a quad covering the whole
 * viewport, drawn from a display list built on first use, and a routine that binds a shader and
 * loads it with the window size, elapsed time, settings, camera liquid state, sky angle,
 * post-processing values and screen state. A pass binds its input textures, calls setUniforms,
 * then drawFullscreenRect.
 */
package net.minecraft.client.render.shader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.render.camera.CameraUtil;
import net.minecraft.core.block.material.Material;

import org.lwjgl.opengl.GL11;

public abstract class Shaders {
    /**
     * Zero means the display list has not been built yet. After the first draw it holds the list
     * id, and every later call reuses it.
     */
    private static int fullscreenRectList;
    /**
     * ShadersRenderer's constructor throws unless this is true.
     */
    public static boolean enableShaders = false;

    /**
     * Switches several states off and resets both matrices to identity, so the quad's corners at
     * -1 and 1 land exactly on the viewport edges whatever transform the caller had set. The mode
     * selected first is active again when the method returns.
     */
    public static void drawFullscreenRect() {
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_FOG);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        // The quad is recorded into the list here rather than drawn; the call after this block
        // draws it, on the first call as on every later one.
        if (fullscreenRectList == 0) {
            fullscreenRectList = GL11.glGenLists(1);
            GL11.glNewList(fullscreenRectList, GL11.GL_COMPILE);
            GL11.glBegin(GL11.GL_QUADS);
            // Texture corner (0,0) pairs with vertex (-1,-1), and (1,1) with (1,1), so the bound
            // texture is mapped once across the quad without flipping.
            GL11.glTexCoord2d(0.0, 0.0);
            GL11.glVertex2d(-1.0, -1.0);
            GL11.glTexCoord2d(0.0, 1.0);
            GL11.glVertex2d(-1.0, 1.0);
            GL11.glTexCoord2d(1.0, 1.0);
            GL11.glVertex2d(1.0, 1.0);
            GL11.glTexCoord2d(1.0, 0.0);
            GL11.glVertex2d(1.0, -1.0);
            GL11.glEnd();
            GL11.glEndList();
        }
        GL11.glCallList(fullscreenRectList);
    }

    /**
     * Set once when the class loads, so frameTimeCounter counts from then.
     */
    private static final long startTime = System.currentTimeMillis();
    private static float frameTimeCounter = 0.0f;

    public static void setUniforms(Minecraft mc, Shader shader, float partialTicks) {
        long now = System.currentTimeMillis();
        // Elapsed milliseconds become seconds; for example, 90,500 ms gives frameTimeCounter 90.5.
        int passedTime = (int) (now - startTime);
        frameTimeCounter = passedTime / 1000.0f;
        // The counter is updated even for a disabled shader, but nothing is bound or sent to it.
        if (!shader.isEnabled()) {
            return;
        }
        shader.bind();
        shader.uniformFloat("width", mc.resolution.width);
        shader.uniformFloat("height", mc.resolution.height);
        shader.uniformFloat("frameTimeCounter", frameTimeCounter);
        shader.uniformFloat("gamma", mc.gameSettings.gamma.value);
        shader.uniformFloat("fxaa", mc.gameSettings.fxaa.value);
        // Sends zero when the heat haze setting is off, whatever the post-processing value holds.
        shader.uniformFloat("heatHaze", mc.gameSettings.heatHaze.value ? mc.ppm.heatHaze : 0.0f);
        shader.uniformInt("bloom", mc.gameSettings.bloom.value);
        // Falls back to 0 when there is no world or no dimension.
        shader.uniformInt("dimension", mc.theWorld != null && mc.theWorld.dimension != null ? mc.theWorld.dimension.id : 0);
        shader.uniformInt("cbCorrectionMode", mc.gameSettings.colorblindnessFix.value.ordinal());
        int isEyeInLiquid = 0;
        float celestialAngle = 0.0f;
        // Without a player, world and camera, both values stay 0. Lava is tested first, so it
        // wins: 2 for lava, 1 for water, 0 for neither.
        if (mc.thePlayer != null && mc.theWorld != null && mc.activeCamera != null) {
            if (CameraUtil.isUnderLiquid(mc.activeCamera, mc.theWorld, Material.lava, partialTicks)) {
                isEyeInLiquid = 2;
            } else if (CameraUtil.isUnderLiquid(mc.activeCamera, mc.theWorld, Material.water, partialTicks)) {
                isEyeInLiquid = 1;
            }
            celestialAngle = mc.theWorld.getCelestialAngle(partialTicks);
        }
        shader.uniformInt("isEyeInLiquid", isEyeInLiquid);
        shader.uniformFloat("celestialAngle", celestialAngle);
        // When off, the values are neutral: zero offsets and multipliers of 1. ShadersRenderer
        // switches this flag on only around the post shader's call, so the final shader always
        // gets the neutral set.
        if (mc.ppm.enabled) {
            shader.uniformFloat("brightness", mc.ppm.brightness);
            shader.uniformFloat("contrast", mc.ppm.contrast);
            shader.uniformFloat("exposure", mc.ppm.exposure);
            shader.uniformFloat("saturation", mc.ppm.saturation);
            shader.uniformFloat("rMod", mc.ppm.rMod);
            shader.uniformFloat("gMod", mc.ppm.gMod);
            shader.uniformFloat("bMod", mc.ppm.bMod);
        } else {
            shader.uniformFloat("brightness", 0.0f);
            shader.uniformFloat("contrast", 0.0f);
            shader.uniformFloat("exposure", 0.0f);
            shader.uniformFloat("saturation", 0.0f);
            shader.uniformFloat("rMod", 1.0f);
            shader.uniformFloat("gMod", 1.0f);
            shader.uniformFloat("bMod", 1.0f);
        }
        // photoMode is true only for the photo mode screen, while guiOpened is true for any open
        // screen.
        shader.uniformFloat("photoMode", mc.currentScreen instanceof GuiPhotoMode);
        shader.uniformFloat("guiOpened", mc.currentScreen != null);
        // intensity comes from the photo mode screen's slider; otherwise it defaults to 1.
        if (mc.currentScreen instanceof GuiPhotoMode) {
            GuiPhotoMode guiPhotoMode = (GuiPhotoMode) mc.currentScreen;
            shader.uniformFloat("intensity", guiPhotoMode.intensityValue);
        } else {
            shader.uniformFloat("intensity", 1.0f);
        }
    }
}
