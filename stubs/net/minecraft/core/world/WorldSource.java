// Stand-in for the host game: read access to blocks.
package net.minecraft.core.world;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.material.Material;

public interface WorldSource {
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	Block getBlock(int x, int y, int z);

	Material getBlockMaterial(int x, int y, int z);

	float getLightBrightness(int x, int y, int z);
}
