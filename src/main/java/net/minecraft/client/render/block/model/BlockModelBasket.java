/*
 * Draws a basket as a one-pixel floor and four one-pixel walls, each made by narrowing the shared
 * block bounds and rendering a standard cube. A flat fill surface follows at a height taken from
 * getFillLevel. Faces are switched off with setRenderSide between groups, and the bounds go back
 * to a full cube at the end.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockBasket;
import net.minecraft.core.util.helper.Side;

public class BlockModelBasket<T extends BlockBasket> extends BlockModelStandard<T> {
	
	protected IconCoordinate fillTexture = TextureRegistry.getTexture("minecraft:block/basket_fill");
	
	public BlockModelBasket(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
		final float onePix = 1 / 16F;
		block.setBlockBounds(0, 0, 0, 1, onePix, 1);
		renderStandardBlock(tessellator, block, x, y, z);
		// The north and south walls drawn next have their east, west and bottom faces switched
		// off.
		setRenderSide(Side.EAST, false);
		setRenderSide(Side.WEST, false);
		setRenderSide(Side.BOTTOM, false);
		block.setBlockBounds(0, 0, 0, 1, 1, onePix);
		renderStandardBlock(tessellator, block, x, y, z);
		block.setBlockBounds(0, 0, 1 - onePix, 1, 1, 1);
		renderStandardBlock(tessellator, block, x, y, z);
		// Clears the faces hidden for the previous walls before the east and west walls choose
		// their own.
		renderBlocks.renderBitMask = 0;
		setRenderSide(Side.NORTH, false);
		setRenderSide(Side.SOUTH, false);
		setRenderSide(Side.BOTTOM, false);
		block.setBlockBounds(0, 0, 0, onePix, 1, 1);
		renderStandardBlock(tessellator, block, x, y, z);
		block.setBlockBounds(1 - onePix, 0, 0, 1, 1, 1);
		renderStandardBlock(tessellator, block, x, y, z);
		block.setBlockBounds(0, 0, 0, 1, 1, 1);
		renderBlocks.renderBitMask = 0;
		int height = block.getFillLevel(renderBlocks.world, x, y, z);
		// Nothing is drawn at fill level 0. Otherwise the face is placed one pixel for the floor
		// plus one pixel per level above y - 1; for example, level 4 gives y - 1 + 5/16.
		if (height > 0) {
			renderTopFace(tessellator, block, x, y - 1 + onePix + onePix * height, z, fillTexture);
		}
		// The bounds live on the Block object, so they are put back to the full cube before
		// returning.
		block.setBlockBounds(0, 0, 0, 1, 1, 1);
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
}
