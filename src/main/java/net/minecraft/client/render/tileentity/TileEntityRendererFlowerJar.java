/*
 * Draws the flower held by a flower jar tile entity as a scaled-down block model inside the jar.
 * onWorldChanged rebuilds the RenderBlocks helper for the new world, and doRender hands that
 * helper to BlockModel before the flower's model renders in its inventory form, lit by the world
 * brightness at the jar's position.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityRendererFlowerJar extends TileEntityRenderer<TileEntityFlowerJar> {
    private RenderBlocks renderBlocks;

    @Override
    public void onWorldChanged(World world) {
        this.renderBlocks = new RenderBlocks(world, world);
    }


    @Override
    public void doRender(Tessellator tessellator, TileEntityFlowerJar tileEntity, double x, double y, double z, float f) {
        GL11.glPushMatrix();
        // A value of zero means the jar is empty; the matrix push and pop stay paired either way.
        if(tileEntity.flowerInPot > 0) {
            GL11.glTranslatef((float) x, (float) y, (float) z);
            Block block = Block.getBlock(tileEntity.flowerInPot);
            TextureRegistry.blockAtlas.bindTexture();


            // Scaling by 0.75 and then translating by (0.66, 0.75, 0.66) in scaled units shifts
            // the flower by about 0.495, 0.5625 and 0.495 block units.
            float scaleValue = 0.75F;
            GL11.glScalef(scaleValue, scaleValue, scaleValue);

            GL11.glTranslatef(0.66F, 0.75F, 0.66F);

            float lightLevel = Minecraft.getMinecraft(this).theWorld.getLightBrightness(tileEntity.x,tileEntity.y,tileEntity.z);
            // Fullbright mode overrides the world light with full brightness.
            if(Minecraft.getMinecraft(this).fullbright) lightLevel = 1.0F;
            BlockModel.setRenderBlocks(this.renderBlocks);
            BlockModelDispatcher.getInstance().getDispatch(block).renderBlockOnInventory(tessellator, 0, lightLevel);
        }
        GL11.glPopMatrix();
    }
}
