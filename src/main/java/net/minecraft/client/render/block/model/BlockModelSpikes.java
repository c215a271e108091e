/*
 * Draws a spike block as a thin floor plate and, when the block's metadata says the spikes are up,
 * a grid of crossed vertical texture planes above it. The plate goes through the inherited
 * standard-block renderer once the block's bounds are narrowed to it. The planes are written
 * straight to the tessellator as quads. Items of this block render flat at half size.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockSpikes;
import net.minecraft.core.util.helper.Side;

public class BlockModelSpikes<T extends Block> extends BlockModelStandard<T> {
    public BlockModelSpikes(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
        int metaData = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        // The spike planes use the texture the model gives for the east side with this position's
        // metadata. If a render-wide override texture is set, it replaces that texture for the
        // planes.
        IconCoordinate texture = getBlockTextureFromSideAndMetadata(Side.EAST, metaData);
        if (renderBlocks.overrideBlockTexture != null) {
            texture = renderBlocks.overrideBlockTexture;
        }

        // Narrows the block to a plate 0.1875 (3/16) high, replacing the bounds just set from
        // world state. The plate is drawn in both states; only the planes depend on the metadata.
        block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 0.1875, 1.0);
        renderStandardBlock(tessellator, block, x, y, z);
        if (BlockSpikes.isSpikesUp(metaData)) {
            // The planes get one flat grey level taken from the block brightness at this position,
            // with no per-vertex shading.
            float brightness = this.getBlockBrightness(renderBlocks.blockAccess, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            double uMin = texture.getIconUMin();
            double uMax = texture.getIconUMax();
            double vMin = texture.getIconVMin();
            double vMax = texture.getIconVMax();

            // First set: three planes perpendicular to X, each spanning the block in Z and one
            // block tall from its base. With leftX = x+0.25 and rightX = x+0.75, the shifts of
            // -0.0625, +0.25 (mid) and +0.0625 put them at x+0.1875, x+0.5 and x+0.8125, each
            // 0.3125 apart.
            double leftX = x + 0.5 - 0.25;
            double rightX = x + 0.5 + 0.25;
            double nearZ = z + 0.5 - 0.5;
            double farZ = z + 0.5 + 0.5;
            double mid = 0.25;

            // Each plane is written twice, the second time with its corners in reverse order, so
            // the quad has a face toward each side. On the second pass u runs from farZ to nearZ
            // instead of from nearZ to farZ.
            tessellator.addVertexWithUV(leftX - 0.0625, y + 1.0, nearZ, uMin, vMin);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 0.0, nearZ, uMin, vMax);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 0.0, farZ, uMax, vMax);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 1.0, farZ, uMax, vMin);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 1.0, farZ, uMin, vMin);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 0.0, farZ, uMin, vMax);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 0.0, nearZ, uMax, vMax);
            tessellator.addVertexWithUV(leftX - 0.0625, y + 1.0, nearZ, uMax, vMin);
            tessellator.addVertexWithUV(leftX + mid, y + 1.0, nearZ, uMin, vMin);
            tessellator.addVertexWithUV(leftX + mid, y + 0.0, nearZ, uMin, vMax);
            tessellator.addVertexWithUV(leftX + mid, y + 0.0, farZ, uMax, vMax);
            tessellator.addVertexWithUV(leftX + mid, y + 1.0, farZ, uMax, vMin);
            tessellator.addVertexWithUV(leftX + mid, y + 1.0, farZ, uMin, vMin);
            tessellator.addVertexWithUV(leftX + mid, y + 0.0, farZ, uMin, vMax);
            tessellator.addVertexWithUV(leftX + mid, y + 0.0, nearZ, uMax, vMax);
            tessellator.addVertexWithUV(leftX + mid, y + 1.0, nearZ, uMax, vMin);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 1.0, farZ, uMin, vMin);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 0.0, farZ, uMin, vMax);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 0.0, nearZ, uMax, vMax);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 1.0, nearZ, uMax, vMin);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 1.0, nearZ, uMin, vMin);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 0.0, nearZ, uMin, vMax);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 0.0, farZ, uMax, vMax);
            tessellator.addVertexWithUV(rightX + 0.0625, y + 1.0, farZ, uMax, vMin);

            // Second set repeats the pattern turned 90 degrees: three planes perpendicular to Z at
            // z+0.1875, z+0.5 and z+0.8125, each spanning x to x+1 and written double-sided.
            leftX = x + 0.5 - 0.5;
            rightX = x + 0.5 + 0.5;
            nearZ = z + 0.5 - 0.25;
            farZ = z + 0.5 + 0.25;

            tessellator.addVertexWithUV(leftX, y + 1.0, nearZ - 0.0625, uMin, vMin);
            tessellator.addVertexWithUV(leftX, y + 0.0, nearZ - 0.0625, uMin, vMax);
            tessellator.addVertexWithUV(rightX, y + 0.0, nearZ - 0.0625, uMax, vMax);
            tessellator.addVertexWithUV(rightX, y + 1.0, nearZ - 0.0625, uMax, vMin);
            tessellator.addVertexWithUV(rightX, y + 1.0, nearZ - 0.0625, uMin, vMin);
            tessellator.addVertexWithUV(rightX, y + 0.0, nearZ - 0.0625, uMin, vMax);
            tessellator.addVertexWithUV(leftX, y + 0.0, nearZ - 0.0625, uMax, vMax);
            tessellator.addVertexWithUV(leftX, y + 1.0, nearZ - 0.0625, uMax, vMin);
            tessellator.addVertexWithUV(leftX, y + 1.0, nearZ + mid, uMin, vMin);
            tessellator.addVertexWithUV(leftX, y + 0.0, nearZ + mid, uMin, vMax);
            tessellator.addVertexWithUV(rightX, y + 0.0, nearZ + mid, uMax, vMax);
            tessellator.addVertexWithUV(rightX, y + 1.0, nearZ + mid, uMax, vMin);
            tessellator.addVertexWithUV(rightX, y + 1.0, nearZ + mid, uMin, vMin);
            tessellator.addVertexWithUV(rightX, y + 0.0, nearZ + mid, uMin, vMax);
            tessellator.addVertexWithUV(leftX, y + 0.0, nearZ + mid, uMax, vMax);
            tessellator.addVertexWithUV(leftX, y + 1.0, nearZ + mid, uMax, vMin);
            tessellator.addVertexWithUV(rightX, y + 1.0, farZ + 0.0625, uMin, vMin);
            tessellator.addVertexWithUV(rightX, y + 0.0, farZ + 0.0625, uMin, vMax);
            tessellator.addVertexWithUV(leftX, y + 0.0, farZ + 0.0625, uMax, vMax);
            tessellator.addVertexWithUV(leftX, y + 1.0, farZ + 0.0625, uMax, vMin);
            tessellator.addVertexWithUV(leftX, y + 1.0, farZ + 0.0625, uMin, vMin);
            tessellator.addVertexWithUV(leftX, y + 0.0, farZ + 0.0625, uMin, vMax);
            tessellator.addVertexWithUV(rightX, y + 0.0, farZ + 0.0625, uMax, vMax);
            tessellator.addVertexWithUV(rightX, y + 1.0, farZ + 0.0625, uMax, vMin);
        }

        // Returns true in both states, because the plate is drawn every time.
        return true;
    }

    /**
     * Both item settings are constants: no 3D item rendering, and half scale.
     */
    @Override
    public boolean shouldItemRender3d() {
        return false;
    }

    @Override
    public float getItemRenderScale() {
        return 0.5F;
    }
}
