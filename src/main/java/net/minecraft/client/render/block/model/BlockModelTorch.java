/*
 * Renders a torch as a thin square shaft made of four texture planes, plus an end cap and a bottom
 * face. For metadata 1–4 the torch is also raised and tilted. render chooses a base position and a
 * lean from the metadata and passes them to renderTorchAtAngle, which writes every vertex to the
 * tessellator. The lean moves only the bottom vertices; the top stays at the base position. Items
 * of this block render flat at half size.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class BlockModelTorch<T extends Block> extends BlockModelStandard<T> {
    public BlockModelTorch(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
        int metaData = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        float brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
        // Any light-emitting block drawn with this model is shown at full brightness, ignoring the
        // world light level.
        if (Block.lightEmission[block.id] > 0) {
            brightness = 1.0F;
        }

        tessellator.setColorOpaque_F(brightness, brightness, brightness);
        // For metadata 1–4 the base moves 0.1 (inset) toward one edge and rises 0.2, and the
        // bottom end is pushed 0.4 further that way. Example with metaData 1: the center ends up
        // at x+0.4, the bottom at x+0.0 and y+0.2, and the top at x+0.4 and y+1.2.
        double offset = 0.4;
        double inset = 0.5 - offset;
        double height = 0.2;

        if (metaData == 1) {
            this.renderTorchAtAngle(tessellator, x - inset, y + height, z, -offset, 0.0);
        } else if (metaData == 2) {
            this.renderTorchAtAngle(tessellator, x + inset, y + height, z, offset, 0.0);
        } else if (metaData == 3) {
            this.renderTorchAtAngle(tessellator, x, y + height, z - inset, 0.0, -offset);
        } else if (metaData == 4) {
            this.renderTorchAtAngle(tessellator, x, y + height, z + inset, 0.0, offset);
        } else {
            // Any other metadata, including 0, draws the torch upright, centered, and not raised.
            this.renderTorchAtAngle(tessellator, x, y, z, 0.0, 0.0);
        }

        return true;
    }

    public void renderTorchAtAngle(Tessellator tessellator, double x, double y, double z, double leanX, double leanZ) {
        // The texture is always looked up for the bottom side with metadata 0, whatever the
        // block's metadata is. An override texture, if set, replaces it.
        IconCoordinate texture = this.getBlockTextureFromSideAndMetadata(Side.BOTTOM, 0);
        if (renderBlocks.overrideBlockTexture != null) {
            texture = renderBlocks.overrideBlockTexture;
        }

        double minU = texture.getIconUMin();
        double maxU = texture.getIconUMax();
        double minV = texture.getIconVMin();
        double maxV = texture.getIconVMax();
        // u 0.4375–0.5625 matches the shaft's 0.125 width out of one block. The cap uses v
        // 0.375–0.5, and the bottom face uses v 0.875 down to the texture's bottom edge.
        double topMinU = texture.getSubIconU(0.4375);
        double topMinV = texture.getSubIconV(0.375);
        double topMaxU = texture.getSubIconU(0.5625);
        double topMaxV = texture.getSubIconV(0.5);
        double bottomMinU = texture.getSubIconU(0.4375);
        double bottomMinV = texture.getSubIconV(0.875);
        double bottomMaxU = texture.getSubIconU(0.5625);
        double bottomMaxV = maxV;
        // Moves x and z from the block corner to its center, so leftX/rightX and backZ/frontZ are
        // the block's edges.
        x += 0.5;
        z += 0.5;
        double leftX = x - 0.5;
        double rightX = x + 0.5;
        double backZ = z - 0.5;
        double frontZ = z + 0.5;
        double halfWidth = 0.0625;
        // The cap sits at 0.625 of the height, where the shaft still has 0.375 of its lean left.
        // For metaData 1 that gives -0.4 × 0.375 = -0.15, which puts the cap's center at x+0.25,
        // on the shaft line.
        double topFraction = 0.625;

        tessellator.addVertexWithUV(x - halfWidth + leanX, y + 0.0, z + halfWidth + leanZ, bottomMinU, bottomMaxV);
        tessellator.addVertexWithUV(x - halfWidth + leanX, y + 0.0, z - halfWidth + leanZ, bottomMinU, bottomMinV);
        tessellator.addVertexWithUV(x + leanX + halfWidth, y + 0.0, z - halfWidth + leanZ, bottomMaxU, bottomMinV);
        tessellator.addVertexWithUV(x + leanX + halfWidth, y + 0.0, z + halfWidth + leanZ, bottomMaxU, bottomMaxV);
        tessellator.addVertexWithUV(x + leanX * (1.0 - topFraction) - halfWidth, y + topFraction, z + leanZ * (1.0 - topFraction) - halfWidth, topMinU, topMinV);
        tessellator.addVertexWithUV(x + leanX * (1.0 - topFraction) - halfWidth, y + topFraction, z + leanZ * (1.0 - topFraction) + halfWidth, topMinU, topMaxV);
        tessellator.addVertexWithUV(x + leanX * (1.0 - topFraction) + halfWidth, y + topFraction, z + leanZ * (1.0 - topFraction) + halfWidth, topMaxU, topMaxV);
        tessellator.addVertexWithUV(x + leanX * (1.0 - topFraction) + halfWidth, y + topFraction, z + leanZ * (1.0 - topFraction) - halfWidth, topMaxU, topMinV);
        // Side planes: two at x ± halfWidth spanning the block in Z, and two at z ± halfWidth
        // spanning it in X. This puts the texture's u 0.4375–0.5625 column over the shaft. Each
        // plane is written once, and only its bottom edge carries the lean.
        tessellator.addVertexWithUV(x - halfWidth, y + 1.0, backZ, minU, minV);
        tessellator.addVertexWithUV(x - halfWidth + leanX, y + 0.0, backZ + leanZ, minU, maxV);
        tessellator.addVertexWithUV(x - halfWidth + leanX, y + 0.0, frontZ + leanZ, maxU, maxV);
        tessellator.addVertexWithUV(x - halfWidth, y + 1.0, frontZ, maxU, minV);
        tessellator.addVertexWithUV(x + halfWidth, y + 1.0, frontZ, minU, minV);
        tessellator.addVertexWithUV(x + leanX + halfWidth, y + 0.0, frontZ + leanZ, minU, maxV);
        tessellator.addVertexWithUV(x + leanX + halfWidth, y + 0.0, backZ + leanZ, maxU, maxV);
        tessellator.addVertexWithUV(x + halfWidth, y + 1.0, backZ, maxU, minV);
        tessellator.addVertexWithUV(leftX, y + 1.0, z + halfWidth, minU, minV);
        tessellator.addVertexWithUV(leftX + leanX, y + 0.0, z + halfWidth + leanZ, minU, maxV);
        tessellator.addVertexWithUV(rightX + leanX, y + 0.0, z + halfWidth + leanZ, maxU, maxV);
        tessellator.addVertexWithUV(rightX, y + 1.0, z + halfWidth, maxU, minV);
        tessellator.addVertexWithUV(rightX, y + 1.0, z - halfWidth, minU, minV);
        tessellator.addVertexWithUV(rightX + leanX, y + 0.0, z - halfWidth + leanZ, minU, maxV);
        tessellator.addVertexWithUV(leftX + leanX, y + 0.0, z - halfWidth + leanZ, maxU, maxV);
        tessellator.addVertexWithUV(leftX, y + 1.0, z - halfWidth, maxU, minV);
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
