/*
 * Boots the whole client against a test display, starts a world, runs three ticks and renders one
 * frame at half a tick. It then reads the whole framebuffer back and counts distinct pixel values.
 * More than thirty distinct values is taken as evidence that the world and its blocks were drawn.
 */
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.TestDisplay;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import static org.junit.jupiter.api.Assertions.*;

class MinecraftStartTest {
	@Test
	void theStartDrawsTheWorldWithItsBlocks() throws Exception {
		TestDisplay.open();
		Minecraft mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
		for (int i = 0; i < 3; i++) {
			mc.runTick();
		}
		mc.render(0.5F);
		int w = Display.getWidth(), h = Display.getHeight();
		// Four bytes per pixel match the GL_RGBA, GL_UNSIGNED_BYTE format of the read below.
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		GL11.glReadPixels(0, 0, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		Set<Integer> colours = new HashSet<>();
		for (int i = 0; i < w * h; i++) {
			colours.add(pixels.getInt(i * 4) >>> 8);
		}
		// Sky, floor, water, the wire's gradient and the blocks' faces.
		assertTrue(colours.size() > 30, "colours drawn: " + colours.size());
	}
}
