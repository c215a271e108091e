/*
 * Draws the filter item of a gold mesh tile entity as an item that floats and spins above the
 * block. Both the bob and the spin are computed from ticksRan plus the partial tick f, so the
 * motion stays smooth between ticks. Nothing is drawn when no filter item is set.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.client.render.tessalator.TessellatorStandard;
import net.minecraft.core.block.entity.TileEntityMeshGold;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TileEntityRendererMesh extends TileEntityRenderer<TileEntityMeshGold> {

    @Override
    public void doRender(Tessellator tessellator, TileEntityMeshGold tileEntity, double x, double y, double z, float f) {
        if(tileEntity.filterItem == null)
            return;

        GL11.glPushMatrix();

        // A sine with amplitude 0.1 lifted by 0.1 keeps the offset between 0 and 0.2, with a
        // period of 20π, about 63 ticks.
        float bobbingOffset = MathHelper.sin((tileEntity.ticksRan + f) / 10.0F) * 0.1F + 0.1F;

        // (ticks + f) / 20 radians converted to degrees gives one full turn every 40π, about 126
        // ticks.
        float rotation = (float) Math.toDegrees((tileEntity.ticksRan + f) / 20.0F);

        GL11.glTranslatef((float) x + 0.5F, (float) y + bobbingOffset + 0.25F, (float) z + 0.5F);

        float lightLevel = Minecraft.getMinecraft(this).theWorld.getLightBrightness(tileEntity.x, tileEntity.y, tileEntity.z);
        if(Minecraft.getMinecraft(this).fullbright) lightLevel = 1.0F;

        BlockModel.setRenderBlocks(EntityRenderDispatcher.instance.itemRenderer.renderBlocksInstance);
        // Rescaling normals keeps lighting correct if the item render scales the model; it is
        // switched off straight afterward so later draws are unaffected.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // Draws through TessellatorStandard.instance rather than the tessellator that was passed
        // in.
        ItemModelDispatcher.getInstance().getDispatch(tileEntity.filterItem).renderAsItemEntity(TessellatorStandard.instance, null, tileEntity.worldObj.rand, tileEntity.filterItem, 1, rotation, lightLevel, f);

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

        GL11.glPopMatrix();
    }
}
