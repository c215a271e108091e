// Stand-in for the host game: a bed half; metadata bits 0-1 are the direction, bit 3 marks the head.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.World;

public class BlockBed extends Block {
	public BlockBed(String key, int id, Material material) {
		super(key, id, material);
	}

	public static int getDirectionFromMetadata(int meta) {
		return meta & 3;
	}

	public static boolean isBlockFootOfBed(int meta) {
		return (meta & 8) != 0;
	}

	@Override
	public void setBlockBoundsBasedOnState(World world, int x, int y, int z) {
		setBlockBounds(0, 0, 0, 1, 0.5625, 1);
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
