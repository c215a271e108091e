/*
 * Base of every block model: it draws one block type into the tessellator, in the world at a
 * position or on its own as an inventory item. All models share one RenderBlocks, set by whoever
 * draws next, which gives the world they read and the per-draw switches (culling, texture flip
 * and rotation, hidden sides, override texture).
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public abstract class BlockModel<T extends Block> {
    protected static RenderBlocks renderBlocks;
    public final T block;

    @SuppressWarnings("unchecked")
    public BlockModel(Block block) {
        this.block = (T) block;
    }

    public static void setRenderBlocks(RenderBlocks renderBlocks) {
        BlockModel.renderBlocks = renderBlocks;
    }

    /**
     * Adds the block at x, y, z to the open quad batch, in world coordinates; true when anything
     * was drawn.
     */
    public abstract boolean render(Tessellator tessellator, int x, int y, int z);

    /**
     * Draws every face, whatever its neighbours, as blocks carried by a piston are seen from all
     * sides.
     */
    public boolean renderNoCulling(Tessellator tessellator, int x, int y, int z) {
        renderBlocks.renderAllFaces = true;
        boolean drawn = render(tessellator, x, y, z);
        renderBlocks.renderAllFaces = false;
        return drawn;
    }

    public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness) {
        renderBlockOnInventory(tessellator, metadata, brightness, 1.0F);
    }

    /**
     * Draws the block centred on the origin in batches of its own, outside any open batch.
     */
    public abstract void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha);

    public abstract IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data);

    public IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side) {
        return getBlockTextureFromSideAndMetadata(side, blockAccess.getBlockMetadata(x, y, z));
    }

    public boolean shouldItemRender3d() {
        return true;
    }

    public float getItemRenderScale() {
        return 1.0F;
    }
}
