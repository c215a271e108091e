// Stand-in for the host game: a flower jar holding a flower's block id (0 when empty).
package net.minecraft.core.block.entity;

public class TileEntityFlowerJar extends TileEntity {
	public int flowerInPot;
}
