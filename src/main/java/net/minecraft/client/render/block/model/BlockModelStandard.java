/*
 * Draws a block as the box of its current bounds. Each face is drawn unless its bit is set in the
 * shared render bit mask or a solid neighbour covers it flush; it is shaded by its direction
 * (bottom 0.5, top 1, north/south 0.8, west/east 0.6), lit by the light in front of it and tinted
 * by the block's colorizer. Face textures map the bounds onto the icon, so a narrowed box shows
 * the matching part of its texture. Textures come from atlasIndices by side id.
 */
package net.minecraft.client.render.block.model;

import java.util.Arrays;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.lwjgl.opengl.GL11;

public class BlockModelStandard<T extends Block> extends BlockModel<T> {
    private static final float[] SHADES = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};
    /**
     * The neighbour offset, and so the outward normal, of each side id.
     */
    private static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    public IconCoordinate[] atlasIndices = new IconCoordinate[6];

    public BlockModelStandard(Block block) {
        super(block);
    }

    /**
     * Gives all six sides the texture of one "namespace:atlas/name" key.
     */
    public BlockModelStandard<T> withTexture(String key) {
        Arrays.fill(atlasIndices, TextureRegistry.getTexture(key));
        return this;
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.world, x, y, z);
        return renderStandardBlock(tessellator, block, x, y, z);
    }

    public boolean renderStandardBlock(Tessellator tessellator, Block block, int x, int y, int z) {
        int color = BlockColorDispatcher.getInstance().getDispatch(block).getWorldColor(renderBlocks.world, x, y, z);
        float red = (color >> 16 & 255) / 255.0F, green = (color >> 8 & 255) / 255.0F, blue = (color & 255) / 255.0F;
        boolean drawn = false;
        for (Side side : Side.values()) {
            int[] o = OFFSETS[side.getId()];
            if ((renderBlocks.renderBitMask & 1 << side.getId()) == 0
                    && (renderBlocks.renderAllFaces || shouldSideBeRendered(renderBlocks.blockAccess, x + o[0], y + o[1], z + o[2], side.getId()))) {
                float light = SHADES[side.getId()] * (Block.lightEmission[block.id] > 0 ? 1.0F : getBlockBrightness(renderBlocks.blockAccess, x + o[0], y + o[1], z + o[2]));
                tessellator.setColorOpaque_F(red * light, green * light, blue * light);
                renderFace(tessellator, block, x, y, z, side, getBlockTexture(renderBlocks.blockAccess, x, y, z, side));
                drawn = true;
            }
        }
        return drawn;
    }

    public void renderSide(Tessellator tessellator, Block block, int x, int y, int z, Side side, int meta) {
        renderSide(tessellator, block, x, y, z, 1.0F, 1.0F, 1.0F, side, meta);
    }

    /**
     * Draws one face whatever its neighbour, tinted r, g, b, shaded for its side and lit by the
     * block's own position; the texture comes from side and meta.
     */
    public void renderSide(Tessellator tessellator, Block block, int x, int y, int z, float r, float g, float b, Side side, int meta) {
        float light = SHADES[side.getId()] * getBlockBrightness(renderBlocks.blockAccess, x, y, z);
        tessellator.setColorOpaque_F(r * light, g * light, b * light);
        renderFace(tessellator, block, x, y, z, side, getBlockTextureFromSideAndMetadata(side, meta));
    }

    /**
     * x, y, z is the neighbour the face looks at. A face inset from the block's edge is always
     * seen; a flush one only when the neighbour is not a solid block.
     */
    public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
        boolean inset = switch (side) {
            case 0 -> block.minY > 0.0D;
            case 1 -> block.maxY < 1.0D;
            case 2 -> block.minZ > 0.0D;
            case 3 -> block.maxZ < 1.0D;
            case 4 -> block.minX > 0.0D;
            default -> block.maxX < 1.0D;
        };
        Block neighbour = blockAccess.getBlock(x, y, z);
        return inset || neighbour == null || !neighbour.isSolidRender();
    }

    public float getBlockBrightness(WorldSource blockAccess, int x, int y, int z) {
        return blockAccess.getLightBrightness(x, y, z);
    }

    /**
     * Hides the side from the next standard boxes (render false) or shows it again.
     */
    public void setRenderSide(Side side, boolean render) {
        if (render) {
            renderBlocks.renderBitMask &= ~(1 << side.getId());
        } else {
            renderBlocks.renderBitMask |= 1 << side.getId();
        }
    }

    public void resetRenderBlocks() {
        renderBlocks.renderBitMask = 0;
        renderBlocks.uvRotateTop = 0;
        renderBlocks.flipTexture = false;
        renderBlocks.enableAO = false;
    }

    @Override
    public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha) {
        int tint = renderBlocks.useInventoryTint ? BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(metadata) : 0xFFFFFF;
        GL11.glColor4f((tint >> 16 & 255) / 255.0F * brightness, (tint >> 8 & 255) / 255.0F * brightness, (tint & 255) / 255.0F * brightness, alpha);
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        for (Side side : Side.values()) {
            int[] o = OFFSETS[side.getId()];
            tessellator.startDrawingQuads();
            tessellator.setNormal(o[0], o[1], o[2]);
            renderFace(tessellator, block, 0.0D, 0.0D, 0.0D, side, getBlockTextureFromSideAndMetadata(side, metadata));
            tessellator.draw();
        }
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

    @Override
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
        return atlasIndices[side.getId()];
    }

    private void renderFace(Tessellator tessellator, Block block, double x, double y, double z, Side side, IconCoordinate texture) {
        switch (side) {
            case BOTTOM -> renderBottomFace(tessellator, block, x, y, z, texture);
            case TOP -> renderTopFace(tessellator, block, x, y, z, texture);
            case NORTH -> renderNorthFace(tessellator, block, x, y, z, texture);
            case SOUTH -> renderSouthFace(tessellator, block, x, y, z, texture);
            case WEST -> renderWestFace(tessellator, block, x, y, z, texture);
            default -> renderEastFace(tessellator, block, x, y, z, texture);
        }
    }

    // Each face lists its corners counter-clockwise seen from outside, each followed by the
    // fractions of the icon it shows there.

    public void renderBottomFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, 0, x + b.minX, y + b.minY, z + b.maxZ, b.minX, b.maxZ, x + b.minX, y + b.minY, z + b.minZ, b.minX, b.minZ,
                x + b.maxX, y + b.minY, z + b.minZ, b.maxX, b.minZ, x + b.maxX, y + b.minY, z + b.maxZ, b.maxX, b.maxZ);
    }

    public void renderTopFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, renderBlocks.uvRotateTop, x + b.maxX, y + b.maxY, z + b.maxZ, b.maxX, b.maxZ, x + b.maxX, y + b.maxY, z + b.minZ, b.maxX, b.minZ,
                x + b.minX, y + b.maxY, z + b.minZ, b.minX, b.minZ, x + b.minX, y + b.maxY, z + b.maxZ, b.minX, b.maxZ);
    }

    public void renderNorthFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, 0, x + b.minX, y + b.maxY, z + b.minZ, 1 - b.minX, 1 - b.maxY, x + b.maxX, y + b.maxY, z + b.minZ, 1 - b.maxX, 1 - b.maxY,
                x + b.maxX, y + b.minY, z + b.minZ, 1 - b.maxX, 1 - b.minY, x + b.minX, y + b.minY, z + b.minZ, 1 - b.minX, 1 - b.minY);
    }

    public void renderSouthFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, 0, x + b.minX, y + b.maxY, z + b.maxZ, b.minX, 1 - b.maxY, x + b.minX, y + b.minY, z + b.maxZ, b.minX, 1 - b.minY,
                x + b.maxX, y + b.minY, z + b.maxZ, b.maxX, 1 - b.minY, x + b.maxX, y + b.maxY, z + b.maxZ, b.maxX, 1 - b.maxY);
    }

    public void renderWestFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, 0, x + b.minX, y + b.maxY, z + b.maxZ, b.maxZ, 1 - b.maxY, x + b.minX, y + b.maxY, z + b.minZ, b.minZ, 1 - b.maxY,
                x + b.minX, y + b.minY, z + b.minZ, b.minZ, 1 - b.minY, x + b.minX, y + b.minY, z + b.maxZ, b.maxZ, 1 - b.minY);
    }

    public void renderEastFace(Tessellator t, Block b, double x, double y, double z, IconCoordinate texture) {
        face(t, texture, 0, x + b.maxX, y + b.minY, z + b.maxZ, 1 - b.maxZ, 1 - b.minY, x + b.maxX, y + b.minY, z + b.minZ, 1 - b.minZ, 1 - b.minY,
                x + b.maxX, y + b.maxY, z + b.minZ, 1 - b.minZ, 1 - b.maxY, x + b.maxX, y + b.maxY, z + b.maxZ, 1 - b.maxZ, 1 - b.maxY);
    }

    /**
     * Takes four corners of x, y, z, u fraction, v fraction. The override texture replaces the
     * given one; each quarter turn of rotation maps (u, v) to (v, 1 - u), and a flip mirrors u.
     */
    private void face(Tessellator tessellator, IconCoordinate texture, int rotation, double... corners) {
        if (renderBlocks.overrideBlockTexture != null) {
            texture = renderBlocks.overrideBlockTexture;
        }
        for (int i = 0; i < 20; i += 5) {
            double u = corners[i + 3], v = corners[i + 4];
            for (int turn = 0; turn < rotation; turn++) {
                double previousU = u;
                u = v;
                v = 1 - previousU;
            }
            if (renderBlocks.flipTexture) {
                u = 1 - u;
            }
            tessellator.addVertexWithUV(corners[i], corners[i + 1], corners[i + 2], texture.getSubIconU(u), texture.getSubIconV(v));
        }
    }
}
