// Stand-in for the host game: a chainlink fence, the thin fence the world holds; it joins other thin fences and solid blocks.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class BlockFenceChainlink extends BlockFenceThin {
	public BlockFenceChainlink(String key, int id, Material material) {
		super(key, id, material);
	}

	@Override
	public boolean canConnectTo(WorldSource world, int x, int y, int z) {
		Block block = world.getBlock(x, y, z);
		return block instanceof BlockFenceThin || block != null && block.isSolidRender();
	}

	@Override
	public boolean shouldDrawColumn(World world, int x, int y, int z) {
		return true;
	}
}
