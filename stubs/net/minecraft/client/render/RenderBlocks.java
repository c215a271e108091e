// Stand-in for the host game: the block renderer's shared state that the block models read and set.
package net.minecraft.client.render;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class RenderBlocks {
	public final World world;
	public final WorldSource blockAccess;
	public final LightCache cache = new LightCache();
	public IconCoordinate overrideBlockTexture;
	public int renderBitMask;
	public int uvRotateTop;
	public boolean enableAO, flipTexture, renderAllFaces, useInventoryTint = true;

	public RenderBlocks(World world, WorldSource blockAccess) {
		this.world = world;
		this.blockAccess = blockAccess;
	}

	/** Remembers the light around the block being drawn. */
	public static class LightCache {
		public float brightness = 1.0F;

		public void setupCache(Block block, WorldSource blockAccess, int x, int y, int z) {
			brightness = blockAccess.getLightBrightness(x, y, z);
		}
	}
}
