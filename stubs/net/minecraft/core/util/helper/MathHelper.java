// Stand-in for the host game: the game's small math helpers.
package net.minecraft.core.util.helper;

public class MathHelper {
	/**
	 * Uses Math.sin; the game's version reads a lookup table.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	public static float cos(float value) {
		return (float) Math.cos(value);
	}

	public static int floor_double(double value) {
		return (int) Math.floor(value);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}
