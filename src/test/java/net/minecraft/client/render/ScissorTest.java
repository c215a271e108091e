/*
 * Checks how Scissor.scissor turns a rectangle in GUI units into the GL scissor box, at a
 * resolution of 854 × 480. A nested call replaces the outer box, and the end of any call, nested
 * or not, turns clipping off.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.nio.IntBuffer;

import net.minecraft.TestDisplay;
import net.minecraft.client.GameResolution;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;

public class ScissorTest {
	/**
	 * Only the first four ints of the 16-int buffer are the box: x, y, width and height.
	 */
	private static int[] box() {
		IntBuffer b = BufferUtils.createIntBuffer(16);
		glGetInteger(GL_SCISSOR_BOX, b);
		return new int[] { b.get(0), b.get(1), b.get(2), b.get(3) };
	}

	@Test
	void innerScissorReplacesTheOuterAndItsEndSwitchesClippingOff() throws Exception {
		TestDisplay.open();
		FogManagerTest.game().resolution = new GameResolution(854, 480);
		Scissor.scissor(10, 20, 30, 40, () -> {
			// The numbers fit a scale of 2 with y counted from the bottom: 10, 20, 30, 40 becomes
			// x 20, y 480 − (20 + 40) × 2 = 360, and a size of 60 × 80.
			assertArrayEquals(new int[] { 20, 360, 60, 80 }, box());
			// Likewise 0, 0, 5, 5 becomes y 480 − 10 = 470 and a size of 10 × 10.
			Scissor.scissor(0, 0, 5, 5, () -> assertArrayEquals(new int[] { 0, 470, 10, 10 }, box()));
			// The outer call is still running, but the inner call's end has already turned
			// clipping off.
			assertFalse(glIsEnabled(GL_SCISSOR_TEST));
		});
		assertFalse(glIsEnabled(GL_SCISSOR_TEST));
	}
}
