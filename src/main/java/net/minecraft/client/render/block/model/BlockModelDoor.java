/*
 * Renders a door face by face with flat shading: each face gets a fixed shade for its axis
 * multiplied by a brightness, and the four vertical faces may be mirrored by shouldFlipTexture.
 * The bottom and top faces are skipped where another door sits directly below or above.
 * flipTexture is set before each vertical face and cleared after it. Textures come straight from
 * atlasIndices by side id.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockDoor;
import net.minecraft.core.util.helper.Side;

public class BlockModelDoor<T extends BlockDoor> extends BlockModelStandard<T> {
	
	public BlockModelDoor(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
		float bottomShade = 0.5F;
		float topShade = 1.0F;
		float zShade = 0.8F;
		float xShade = 0.6F;
		float centerBrightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		float faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x, y - 1, z);
		boolean aboveIsDoor = renderBlocks.world.getBlock(x, y + 1, z) instanceof BlockDoor;
		boolean belowIsDoor = renderBlocks.world.getBlock(x, y - 1, z) instanceof BlockDoor;
		int meta = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		// Each face uses the neighbor's brightness in that direction unless the bounds stop short
		// of that edge, in which case it uses centerBrightness. Any light-emitting block uses 1
		// instead. The same three steps repeat for every face below.
		if (block.minY > 0) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(bottomShade * faceBrightness, bottomShade * faceBrightness, bottomShade * faceBrightness);
		if (!belowIsDoor) {
			renderBottomFace(tessellator, block, x, y, z, getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.BOTTOM));
		}
		faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x, y + 1, z);
		if (block.maxY < 1) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(topShade * faceBrightness, topShade * faceBrightness, topShade * faceBrightness);
		if (!aboveIsDoor) {
			renderTopFace(tessellator, block, x, y, z, getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.TOP));
		}
		faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z - 1);
		if (block.minZ > 0) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(zShade * faceBrightness, zShade * faceBrightness, zShade * faceBrightness);
		renderBlocks.flipTexture = shouldFlipTexture(Side.NORTH, meta);
		IconCoordinate texture = getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.NORTH);
		renderNorthFace(tessellator, block, x, y, z, texture);
		// Cleared after each face so a flip chosen for one face is not applied to the next.
		renderBlocks.flipTexture = false;
		faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z + 1);
		if (block.maxZ < 1) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(zShade * faceBrightness, zShade * faceBrightness, zShade * faceBrightness);
		renderBlocks.flipTexture = shouldFlipTexture(Side.SOUTH, meta);
		texture = getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.SOUTH);
		renderSouthFace(tessellator, block, x, y, z, texture);
		renderBlocks.flipTexture = false;
		faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x - 1, y, z);
		if (block.minX > 0) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(xShade * faceBrightness, xShade * faceBrightness, xShade * faceBrightness);
		renderBlocks.flipTexture = shouldFlipTexture(Side.WEST, meta);
		texture = getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.WEST);
		renderWestFace(tessellator, block, x, y, z, texture);
		renderBlocks.flipTexture = false;
		faceBrightness = getBlockBrightness(renderBlocks.blockAccess, x + 1, y, z);
		if (block.maxX < 1) {
			faceBrightness = centerBrightness;
		}
		if (Block.lightEmission[block.id] > 0) {
			faceBrightness = 1;
		}
		tessellator.setColorOpaque_F(xShade * faceBrightness, xShade * faceBrightness, xShade * faceBrightness);
		renderBlocks.flipTexture = shouldFlipTexture(Side.EAST, meta);
		texture = getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.EAST);
		renderEastFace(tessellator, block, x, y, z, texture);
		renderBlocks.flipTexture = false;
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		int sideId = side.getId();
		return this.atlasIndices[sideId];
	}
	
	/**
	 * Top and bottom never flip. Sides with an id up to 3 can flip only when the state is 0 or 2,
	 * and higher ids only for other states. The parity of state / 2 + ((id & 1) ^ state), plus the
	 * 4 bit of meta, then decides. For example, with state 1, side id 5 and bit 4 set, parity = 0
	 * + (1 ^ 1) = 0, plus 1 gives 1, which is odd, so the face flips; without that bit it does not.
	 */
	protected boolean shouldFlipTexture(Side side, int meta) {
		if (side != Side.TOP && side != Side.BOTTOM) {
			int state = block.getState(meta);
			int parity = state / 2 + (side.getId() & 1 ^ state);
			if ((state == 0 || state == 2) ^ (side.getId() <= 3)) {
				return false;
			}
			parity += (meta & 4) / 4;
			return (parity & 1) != 0;
		}
		return false;
	}
}
