// Stand-in for the host game: a block's tile entity.
package net.minecraft.core.block.entity;

import net.minecraft.core.world.World;

public class TileEntity {
	public World worldObj;
	public int x, y, z;

	public void tick() {
	}
}
