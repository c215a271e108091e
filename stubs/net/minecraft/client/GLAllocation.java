// Stand-in for the host game: GL object and direct-buffer allocation.
package net.minecraft.client;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class GLAllocation {
	public static int generateTexture() {
		return GL11.glGenTextures();
	}

	public static FloatBuffer createDirectFloatBuffer(int size) {
		return BufferUtils.createFloatBuffer(size);
	}
}
