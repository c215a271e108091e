package net.minecraft;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

/*
 * Opens one small LWJGL window for the tests that need a GL context. LWJGL 2 ships no Arm natives,
 * so such a test skips itself on other architectures.
 */
public final class TestDisplay {
	private TestDisplay() {}

	public static void open() throws LWJGLException {
		String arch = System.getProperty("os.arch");
		assumeTrue(arch.equals("amd64") || arch.equals("x86_64"), "LWJGL 2 has no natives for " + arch);
		if (!Display.isCreated()) {
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
		}
	}
}
