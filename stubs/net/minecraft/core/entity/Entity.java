// Stand-in for the host game: a thing in the world with a position.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Entity {
	public World world;
	public double x, y, z, xo, yo, zo;
	public float yRot, xRot;

	public float getBrightness(float partialTick) {
		return world == null ? 1.0F : world.getLightBrightness((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
