/*
 * Renders one half of a bed: a bottom raised 3/16 of a block, a top face rotated by the bed's
 * direction, and the side faces except the one the metadata marks as hidden. BlockBed decodes
 * metadata into a direction and a foot flag. getBlockTextureFromSideAndMetadata combines these
 * with BedDirections tables to pick among the six textures loaded in the constructor, and uses oak
 * planks underneath.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockBed;
import net.minecraft.core.block.logic.BedDirections;
import net.minecraft.core.util.helper.Side;

public class BlockModelBed<T extends Block> extends BlockModelStandard<T> {
	
	protected IconCoordinate underTexture = TextureRegistry.getTexture("minecraft:block/planks_oak");
	
	public BlockModelBed(Block block) {
		super(block);
		// Indices 0 to 2 hold the foot front, side and top textures, and indices 3 to 5 hold the
		// head ones; getBlockTextureFromSideAndMetadata relies on this order.
		this.atlasIndices[0] = TextureRegistry.getTexture("minecraft:block/bed_foot_front");
		this.atlasIndices[1] = TextureRegistry.getTexture("minecraft:block/bed_foot_side");
		this.atlasIndices[2] = TextureRegistry.getTexture("minecraft:block/bed_foot_top");
		this.atlasIndices[3] = TextureRegistry.getTexture("minecraft:block/bed_head_front");
		this.atlasIndices[4] = TextureRegistry.getTexture("minecraft:block/bed_head_side");
        this.atlasIndices[5] = TextureRegistry.getTexture("minecraft:block/bed_head_top");
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
		renderBlocks.enableAO = true;
		renderBlocks.cache.setupCache(block, renderBlocks.blockAccess, x, y, z);
		int meta = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		int direction = BlockBed.getDirectionFromMetadata(meta);
		boolean isFootOfBed = BlockBed.isBlockFootOfBed(meta);
		double minY = block.minY;
		// minY is raised only while the bottom face is drawn and then restored, since the bounds
		// belong to the shared Block object.
		block.minY += 0.1875F;
		renderSide(tessellator, block, x, y, z, 1.0F, 1.0F, 1.0F,  Side.BOTTOM, meta);
		block.minY = minY;
		// Direction 3 leaves uvRotateTop at 0. It is reset to 0 after the top face so later faces
		// are not rotated.
		if (direction == 0) {
			renderBlocks.uvRotateTop = 1;
		}
		else if (direction == 2) {
			renderBlocks.uvRotateTop = 2;
		}
		else if (direction == 1) {
			renderBlocks.uvRotateTop = 3;
		}
		renderSide(tessellator, block, x, y, z,  Side.TOP, meta);
		renderBlocks.uvRotateTop = 0;
		// The foot half maps its direction through footToHeadMap before headOfBedMap. The side
		// whose id equals the result is skipped below whatever its neighbor is.
		int hiddenSide = isFootOfBed ? BedDirections.headOfBedMap[BedDirections.footToHeadMap[direction]] : BedDirections.headOfBedMap[direction];
		if (hiddenSide != 2 && (renderBlocks.renderAllFaces || shouldSideBeRendered(renderBlocks.blockAccess, x, y, z - 1, 2))) {
			renderBlocks.flipTexture = direction == 3;
			renderSide(tessellator, block, x, y, z,  Side.NORTH, meta);
		}
		if (hiddenSide != 3 && (renderBlocks.renderAllFaces || shouldSideBeRendered(renderBlocks.blockAccess, x, y, z + 1, 3))) {
			renderBlocks.flipTexture = direction == 1;
			renderSide(tessellator, block, x, y, z,  Side.SOUTH, meta);
		}
		if (hiddenSide != 4 && (renderBlocks.renderAllFaces || shouldSideBeRendered(renderBlocks.blockAccess, x - 1, y, z, 4))) {
			renderBlocks.flipTexture = direction == 2;
			renderSide(tessellator, block, x, y, z, Side.WEST, meta);
		}
		if (hiddenSide != 5 && (renderBlocks.renderAllFaces || shouldSideBeRendered(renderBlocks.blockAccess, x + 1, y, z, 5))) {
			renderBlocks.flipTexture = direction == 0;
			renderSide(tessellator, block, x, y, z,  Side.EAST, meta);
		}
		// Runs after every face is drawn, because the flipTexture and enableAO values set above
		// otherwise stay on the shared renderBlocks object.
		resetRenderBlocks();
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
    
	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		if (side == Side.BOTTOM) {
			return underTexture;
		}
		int direction = BlockBed.getDirectionFromMetadata(data);
		int bedSide = BedDirections.bedDirection[direction][side.getId()];
		// When isBlockFootOfBed is true, the head textures at 3 to 5 are returned, with bedSide 2
		// picking the front. Otherwise the foot textures at 0 to 2 are returned, with bedSide 3
		// picking the front. In both cases 4 or 5 picks the side and any other value the top.
		if (BlockBed.isBlockFootOfBed(data)) {
			if (bedSide == 2) {
				return this.atlasIndices[3];
			}
			return bedSide != 5 && bedSide != 4 ? this.atlasIndices[5] : this.atlasIndices[4];
		}
		if (bedSide == 3) {
			return this.atlasIndices[0];
		}
		return bedSide != 5 && bedSide != 4 ? this.atlasIndices[2] : this.atlasIndices[1];
	}
}
