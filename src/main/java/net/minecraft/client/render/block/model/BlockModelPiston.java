/*
 * Draws a piston base as a full box whose metadata names the side it faces: that side shows the
 * pushing face, the opposite side the back and the other four the side texture. The face texture
 * is also lent to the head while a retracting piston pulls it back.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.piston.BlockPistonBase;
import net.minecraft.core.util.helper.Side;

public class BlockModelPiston<T extends BlockPistonBase> extends BlockModelStandard<T> {
    protected IconCoordinate faceTexture = TextureRegistry.getTexture("minecraft:block/piston_top");
    protected IconCoordinate sideTexture = TextureRegistry.getTexture("minecraft:block/piston_side");
    protected IconCoordinate backTexture = TextureRegistry.getTexture("minecraft:block/piston_bottom");

    public BlockModelPiston(Block block) {
        super(block);
    }

    public IconCoordinate getFaceTexture() {
        return faceTexture;
    }

    /**
     * Side ids pair up as opposites 0/1, 2/3 and 4/5, so the back of facing f is f ^ 1.
     */
    @Override
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
        int facing = data & 7;
        if (side.getId() == facing) {
            return faceTexture;
        }
        return side.getId() == (facing ^ 1) ? backTexture : sideTexture;
    }
}
