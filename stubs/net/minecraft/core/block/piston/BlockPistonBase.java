// Stand-in for the host game: a piston base; metadata is its facing side id.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.material.Material;

public class BlockPistonBase extends Block {
	public BlockPistonBase(String key, int id, Material material) {
		super(key, id, material);
	}
}
