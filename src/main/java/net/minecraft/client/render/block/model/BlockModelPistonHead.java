/*
 * Draws a piston head from two boxes along the side its metadata faces: a full-width plate a
 * quarter block thick at that side and a quarter-wide arm behind it, reaching to the block's far
 * edge or, for a long arm, a quarter further into the base. The plate's front shows the head's
 * borrowed face texture when the block holds one; everything else uses the arm texture.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.piston.BlockPistonHead;
import net.minecraft.core.util.helper.Side;

public class BlockModelPistonHead<T extends BlockPistonHead> extends BlockModelStandard<T> {
    protected IconCoordinate faceTexture = TextureRegistry.getTexture("minecraft:block/piston_top");
    protected IconCoordinate armTexture = TextureRegistry.getTexture("minecraft:block/piston_side");

    public BlockModelPistonHead(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        return renderPistonHead(tessellator, block, x, y, z, false);
    }

    public boolean renderPistonHeadNoCulling(Tessellator tessellator, BlockPistonHead head, int x, int y, int z, boolean longArm) {
        renderBlocks.renderAllFaces = true;
        boolean drawn = renderPistonHead(tessellator, head, x, y, z, longArm);
        renderBlocks.renderAllFaces = false;
        return drawn;
    }

    protected boolean renderPistonHead(Tessellator tessellator, BlockPistonHead head, int x, int y, int z, boolean longArm) {
        int facing = renderBlocks.blockAccess.getBlockMetadata(x, y, z) & 7;
        setBoundsAlong(head, facing, 0.0D, 0.25D, 0.5D);
        renderStandardBlock(tessellator, head, x, y, z);
        IconCoordinate override = renderBlocks.overrideBlockTexture;
        renderBlocks.overrideBlockTexture = armTexture;
        setBoundsAlong(head, facing, 0.25D, longArm ? 1.25D : 1.0D, 0.125D);
        renderStandardBlock(tessellator, head, x, y, z);
        renderBlocks.overrideBlockTexture = override;
        head.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        return true;
    }

    /**
     * Sets a box running from depth "from" to depth "to" behind the facing side, halfWidth either
     * side of the centre across it. Odd side ids face the positive direction of their axis.
     */
    private static void setBoundsAlong(Block block, int facing, double from, double to, double halfWidth) {
        double low = 0.5D - halfWidth, high = 0.5D + halfWidth;
        double start = (facing & 1) == 1 ? 1.0D - to : from, end = (facing & 1) == 1 ? 1.0D - from : to;
        switch (facing >> 1) {
            case 0 -> block.setBlockBounds(low, start, low, high, end, high);
            case 1 -> block.setBlockBounds(low, low, start, high, high, end);
            default -> block.setBlockBounds(start, low, low, end, high, high);
        }
    }

    @Override
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
        if (side.getId() != (data & 7)) {
            return armTexture;
        }
        return block.faceTexture != null ? block.faceTexture : faceTexture;
    }
}
