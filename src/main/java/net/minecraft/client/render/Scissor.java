/*
 * Wraps the OpenGL scissor test with GUI coordinates, converting a top-left origin in scaled units
 * into the bottom-left pixel origin that glScissor uses.
 */
package net.minecraft.client.render;

import net.minecraft.client.GameResolution;
import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public abstract class Scissor {
    public static void enable(int x, int y, int xSize, int ySize) {
        GameResolution resolution = Minecraft.getMinecraft(Scissor.class).resolution;
        int xScaled = x * resolution.scale;
        // Flips y: scale 2, height 480, y 10 and ySize 20 give 480-30*2 = 420.
        int yScaled = resolution.height - (y + ySize) * resolution.scale;
        int xSizeScaled = xSize * resolution.scale;
        int ySizeScaled = ySize * resolution.scale;
        GL11.glScissor(xScaled, yScaled, xSizeScaled, ySizeScaled);
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
    }

    public static void disable() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /**
     * If method throws, disable is never reached and the scissor test stays on.
     */
    public static void scissor(int x, int y, int xSize, int ySize, Runnable method) {
        enable(x, y, xSize, ySize);
        method.run();
        disable();
    }

}
