/*
 * Runs ShadersRenderer's post and final passes over a world cleared to mid grey and checks one
 * screen pixel within 1 per channel. The built-in programs must grade by the post-processing
 * values. An override folder found under game.dir replaces only the files it contains, and a
 * source that does not compile turns off only its own pass, so the grey passes through unchanged.
 * reload must run after the override setting changes, and delete ends each test.
 */
package net.minecraft.client.render.shader;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FogManagerTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;

public class ShadersRendererTest {
	/** Draws one frame whose world is cleared to mid grey and checks a screen pixel's r, g, b. */
	private static void frame(ShadersRenderer r, int red, int green, int blue) {
		// The calls nest: game begins, world begins, the world is drawn, then world and game end
		// in reverse order.
		r.beginRenderGame(1);
		r.beginRenderWorld(1);
		glClearColor(0.5f, 0.5f, 0.5f, 1);
		glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
		r.endRenderWorld(1);
		r.endRenderGame(1);
		ByteBuffer b = BufferUtils.createByteBuffer(4);
		// Pixel 400, 200 lies inside the frame.
		glReadPixels(400, 200, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, b);
		assertEquals(red, b.get(0) & 255, 1);
		assertEquals(green, b.get(1) & 255, 1);
		assertEquals(blue, b.get(2) & 255, 1);
	}

	@Test
	void builtInProgramsGradeTheWorld() throws Exception {
		TestDisplay.open();
		Minecraft mc = FogManagerTest.game();
		Shaders.enableShaders = true;
		ShadersRenderer r = new ShadersRenderer(mc);
		// An empty override selects the built-in programs.
		mc.gameSettings.shaderOverride.value = "";
		r.reload();
		assertTrue(r.postShader.isEnabled() && r.finalShader.isEnabled());
		mc.ppm.reset();
		// With the red factor at 0.5, grey 128 becomes red 64, and green and blue stay at 128.
		mc.ppm.rMod = 0.5f;
		frame(r, 64, 128, 128);
		assertFalse(mc.ppm.enabled);
		r.delete();
	}

	@Test
	void overrideFolderReplacesSomeFilesAndABrokenOneTurnsThePassOff(@TempDir Path dir) throws Exception {
		TestDisplay.open();
		Minecraft mc = FogManagerTest.game();
		// Points the game directory at the temporary folder, where shaders/red is looked up.
		System.setProperty("game.dir", dir.toString());
		Path folder = Files.createDirectories(dir.resolve("shaders/red"));
		Files.writeString(folder.resolve("post.fsh"), "#version 120\nvoid main() { gl_FragColor = vec4(1.0, 0.0, 0.0, 1.0); }\n");
		Shaders.enableShaders = true;
		ShadersRenderer r = new ShadersRenderer(mc);
		// The name "none" still leaves both built-in passes on.
		mc.gameSettings.shaderOverride.value = "none";
		r.reload();
		assertTrue(r.postShader.isEnabled() && r.finalShader.isEnabled());
		mc.gameSettings.shaderOverride.value = "red";
		r.reload();
		// Only post.fsh is replaced, and it paints every pixel pure red.
		frame(r, 255, 0, 0);
		// A source that cannot compile turns the post pass off while the final pass stays on.
		Files.writeString(folder.resolve("post.fsh"), "#version 120\nvoid main() { broken }\n");
		r.reload();
		assertFalse(r.postShader.isEnabled());
		assertTrue(r.finalShader.isEnabled());
		// With the post pass off, the grey comes through as 128 on every channel.
		frame(r, 128, 128, 128);
		mc.gameSettings.shaderOverride.value = "";
		r.delete();
	}
}
