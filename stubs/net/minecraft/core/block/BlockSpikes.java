// Stand-in for the host game: spikes; metadata 1 means raised.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;

public class BlockSpikes extends Block {
	public BlockSpikes(String key, int id, Material material) {
		super(key, id, material);
	}

	public static boolean isSpikesUp(int meta) {
		return (meta & 1) != 0;
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
