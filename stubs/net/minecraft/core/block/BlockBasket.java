// Stand-in for the host game: a basket whose metadata is its fill level.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.WorldSource;

public class BlockBasket extends Block {
	public BlockBasket(String key, int id, Material material) {
		super(key, id, material);
	}

	public int getFillLevel(WorldSource world, int x, int y, int z) {
		return world.getBlockMetadata(x, y, z);
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
