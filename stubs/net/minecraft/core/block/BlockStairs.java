// Stand-in for the host game: stairs made of another block.
package net.minecraft.core.block;

import net.minecraft.core.world.World;

public class BlockStairs extends Block {
	public final Block modelBlock;

	public BlockStairs(String key, int id, Block modelBlock) {
		super(key, id, modelBlock.blockMaterial);
		this.modelBlock = modelBlock;
	}

	@Override
	public void setBlockBoundsBasedOnState(World world, int x, int y, int z) {
		setBlockBounds(0, 0, 0, 1, 1, 1);
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
