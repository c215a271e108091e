/*
 * Renders a stair block as two axis-aligned boxes, a full-height half and a half-height step,
 * placed according to the block's metadata. It does this by resizing the block's bounds and
 * calling the inherited standard-block renderer for each box. Textures and atlas indices come from
 * the model registered for the stair's modelBlock, found through the model dispatcher, so a stair
 * takes on its material block's textures. The inventory path draws a fixed two-box shape face by
 * face inside a GL translate, with an optional tint.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockStairs;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.lwjgl.opengl.GL11;

public class BlockModelStairs<T extends BlockStairs> extends BlockModelStandard<T> {
	public BlockModelStairs (Block block)
	{
		super(block);
		// Copies the atlas indices from the material block's model when the stair model is
		// constructed. That model must already be available from the dispatcher, and it must be a
		// BlockModelStandard or the cast throws ClassCastException.
		this.atlasIndices = ((BlockModelStandard)BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock)).atlasIndices;
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		this.block.setBlockBoundsBasedOnState(this.renderBlocks.world, x, y, z);
		
		int meta = this.renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		// Bits 0–1 choose the layout. Bit 3 (value 8) moves the step to the upper half. Bit 2 is
		// not read here.
		int hRotation = meta & 3;
		int vRotation = meta & 8;

        // Example: meta 9 gives hRotation 1 and stepYOffset 0.5. The tall box then covers x 0–0.5,
        // and the step covers x 0.5–1 at y 0.5–1.0.
        float stepYOffset = vRotation > 0 ? 0.5F : 0.0F;
		
		// In layout 0 the step is on the low-X half and the tall box on the high-X half, and
		// layout 1 is the reverse. In layout 2 the step is on the low-Z half, and layout 3 is the
		// reverse.
		if (hRotation == 0) {
			this.block.setBlockBounds(0.0D, (0.0F + stepYOffset), 0.0D, 0.5D, (0.5F + stepYOffset), 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
			this.block.setBlockBounds(0.5D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
		} else if (hRotation == 1) {
			this.block.setBlockBounds(0.0D, 0.0D, 0.0D, 0.5D, 1.0D, 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
			this.block.setBlockBounds(0.5D, (0.0F + stepYOffset), 0.0D, 1.0D, (0.5F + stepYOffset), 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
		} else if (hRotation == 2) {
			this.block.setBlockBounds(0.0D, (0.0F + stepYOffset), 0.0D, 1.0D, (0.5F + stepYOffset), 0.5D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
			this.block.setBlockBounds(0.0D, 0.0D, 0.5D, 1.0D, 1.0D, 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
		} else {
			this.block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.5D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
			this.block.setBlockBounds(0.0D, (0.0F + stepYOffset), 0.5D, 1.0D, (0.5F + stepYOffset), 1.0D);
			this.renderStandardBlock(tessellator, this.block, x, y, z);
		}
		this.block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		return true;
	}
	
	@Override
	public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha) {
        // The tint is unpacked from 0xRRGGBB and each channel is scaled by brightness; alpha is
        // passed unscaled. Example: 0x80FF00 gives red 128/255 ≈ 0.502, green 1.0 and blue 0.
        if (this.renderBlocks.useInventoryTint) {
			int tintColor = BlockColorDispatcher.getInstance().getDispatch(this.block).getFallbackColor(metadata);
			float red = (tintColor >> 16 & 255) / 255.0F;
			float green = (tintColor >> 8 & 255) / 255.0F;
			float blue = (tintColor & 255) / 255.0F;
			GL11.glColor4f(red * brightness, green * brightness, blue * brightness, alpha);
        }
		// The item shape ignores metadata. Slice 0 is a full-height box over z 0–0.5 and slice 1 a
		// half-height box over z 0.5–1, which matches layout 3 without the upside-down bit.
		for (int slice = 0; slice < 2; ++slice) {
			if (slice == 0) {
				this.block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.5D);
			}
			if (slice == 1) {
				this.block.setBlockBounds(0.0D, 0.0D, 0.5D, 1.0D, 0.5D, 1.0D);
			}
			// Centers the unit box on the origin, and the opposite translate at the end of each
			// slice cancels it.
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			// Each face gets its own start/draw batch, so the normal set just before it applies to
			// that face only.
			tessellator.startDrawingQuads();
			tessellator.setNormal(0.0F, -1.0F, 0.0F);
			this.renderBottomFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.BOTTOM, metadata));
			tessellator.draw();
			tessellator.startDrawingQuads();
			tessellator.setNormal(0.0F, 1.0F, 0.0F);
			this.renderTopFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.TOP, metadata));
			tessellator.draw();
			tessellator.startDrawingQuads();
			tessellator.setNormal(0.0F, 0.0F, -1.0F);
			this.renderNorthFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.NORTH, metadata));
			tessellator.draw();
			tessellator.startDrawingQuads();
			tessellator.setNormal(0.0F, 0.0F, 1.0F);
			this.renderSouthFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.SOUTH, metadata));
			tessellator.draw();
			tessellator.startDrawingQuads();
			tessellator.setNormal(-1.0F, 0.0F, 0.0F);
			this.renderWestFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.WEST, metadata));
			tessellator.draw();
			tessellator.startDrawingQuads();
			tessellator.setNormal(1.0F, 0.0F, 0.0F);
			this.renderEastFace(tessellator, this.block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.EAST, metadata));
			tessellator.draw();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		// Looks up the material block's model through the dispatcher on every call, so stair faces
		// follow that block's side and metadata texture rules.
		return BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock).getBlockTextureFromSideAndMetadata(side, data);
	}

	@Override
	public IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side) {
		return BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock).getBlockTexture(blockAccess, x, y, z, side);
	}
}
