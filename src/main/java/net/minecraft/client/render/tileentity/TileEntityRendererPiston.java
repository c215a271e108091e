/*
 * Draws the block carried by a moving piston tile entity while the move is under way, shifted by
 * the interpolated progress. A piston head in the first half of its move is drawn alone. A
 * retracting source piston draws a head with the base's face texture and then the base at its
 * unshifted position. Any other block is drawn through its own model. All geometry goes into one
 * quad batch submitted at the end, with lighting off and blending on.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.BlockModelPiston;
import net.minecraft.client.render.block.model.BlockModelPistonHead;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.piston.BlockPistonBase;
import net.minecraft.core.block.piston.BlockPistonHead;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityRendererPiston extends TileEntityRenderer<TileEntityPistonMoving> {
    /**
     * Looked up once when the class loads; the cast expects the dispatcher to return a
     * BlockModelPistonHead for pistonHead.
     */
    private static final BlockModelPistonHead blockModelPistonHead = (BlockModelPistonHead) BlockModelDispatcher.getInstance().getDispatch(Block.pistonHead);
    private RenderBlocks renderBlocks;
    private final Minecraft mc = Minecraft.getMinecraft(this);

    @Override
    public void onWorldChanged(World world) {
        this.renderBlocks = new RenderBlocks(world, world);
    }

    @Override
    public void doRender(Tessellator tessellator, TileEntityPistonMoving tileEntity, double x, double y, double z, float f) {
        Block block = Block.blocksList[tileEntity.getMovedId()];

        // A progress of 1 or more means the move has finished, so nothing is drawn.
        if (block != null && tileEntity.getProgress(f) < 1.0F) {
            TextureRegistry.blockAtlas.bindTexture();
            Lighting.disable();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_CULL_FACE);
            // Smooth shading lets per-vertex ambient occlusion colors blend across faces; flat
            // shading is used otherwise.
            if(mc.isAmbientOcclusionEnabled())
                GL11.glShadeModel(GL11.GL_SMOOTH);
            else
                GL11.glShadeModel(GL11.GL_FLAT);

            tessellator.startDrawingQuads();
            // Models emit world coordinates, so the translation subtracts the tile position and
            // adds the move offset; a tile at x=10 drawn at camera x=2.0 with offset 0.25 gets
            // -7.75, placing world x 10 at 2.25.
            tessellator.setTranslation((float)x - (float)tileEntity.x + tileEntity.getXOff(f), (float)y - (float)tileEntity.y + tileEntity.getYOff(f), (float)z - (float)tileEntity.z + tileEntity.getZOff(f));
            tessellator.setColorOpaque(1, 1, 1);

            if(block == Block.pistonHead && tileEntity.getProgress(f) < 0.5F) {
                BlockModel.setRenderBlocks(this.renderBlocks);
                blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (BlockPistonHead) block, tileEntity.x, tileEntity.y, tileEntity.z, false);
            } else if(tileEntity.isSourcePiston() && !tileEntity.isExtending()) {
                BlockModelPiston<BlockPistonBase>  pistonBase = (BlockModelPiston<BlockPistonBase>) BlockModelDispatcher.getInstance().getDispatch(block);
                ((BlockPistonHead)Block.pistonHead).setFaceTexture(pistonBase.getFaceTexture());
                BlockModel.setRenderBlocks(this.renderBlocks);
                blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (BlockPistonHead) Block.pistonHead, tileEntity.x, tileEntity.y, tileEntity.z, tileEntity.getProgress(f) < 0.5F);
                ((BlockPistonHead)Block.pistonHead).resetFace();
                // The base does not move, so it is drawn with the offset removed.
                tessellator.setTranslation((float)x - (float)tileEntity.x, (float)y - (float)tileEntity.y, (float)z - (float)tileEntity.z);
                pistonBase.renderNoCulling(tessellator, tileEntity.x,tileEntity.y,tileEntity.z);
            } else {
                BlockModel.setRenderBlocks(this.renderBlocks);
                BlockModel<Block> model = (BlockModel<Block>) BlockModelDispatcher.getInstance().getDispatch(block);
                model.renderNoCulling(tessellator, tileEntity.x, tileEntity.y, tileEntity.z);
            }

            // The translation is cleared before draw so later batches on this tessellator are not
            // shifted.
            tessellator.setTranslation(0.0D, 0.0D, 0.0D);
            tessellator.draw();

            // Lighting is switched back on once the batch has been submitted.
            Lighting.enableLight();
        }
    }

}
