// Stand-in for the host game: a door; metadata bits 0-1 are the facing, bit 2 open, bit 3 the top half.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.World;

public class BlockDoor extends Block {
	public BlockDoor(String key, int id, Material material) {
		super(key, id, material);
	}

	/** The facing, turned a quarter when the door is open. */
	public int getState(int meta) {
		return (meta & 4) == 0 ? meta - 1 & 3 : meta & 3;
	}

	@Override
	public void setBlockBoundsBasedOnState(World world, int x, int y, int z) {
		float t = 0.1875F;
		switch (getState(world.getBlockMetadata(x, y, z))) {
			case 0: setBlockBounds(0, 0, 0, 1, 1, t); break;
			case 1: setBlockBounds(1 - t, 0, 0, 1, 1, 1); break;
			case 2: setBlockBounds(0, 0, 1 - t, 1, 1, 1); break;
			default: setBlockBounds(0, 0, 0, t, 1, 1);
		}
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
