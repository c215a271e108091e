/*
 * Shared OpenGL state and checks. checkError drains the GL error queue and prints each error code
 * with the label of the step that was checked, so a failing step can be found from the log.
 * enableSphericalFog makes FogManager ask for fog measured by distance from the eye rather than by
 * depth, where the driver supports it.
 */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class OpenGLHelper {
    public static boolean enableSphericalFog = false;

    public static void checkError(String label) {
        for (int error = GL11.glGetError(); error != GL11.GL_NO_ERROR; error = GL11.glGetError()) {
            System.out.println("OpenGL error 0x" + Integer.toHexString(error) + " at " + label);
        }
    }
}
