/*
 * Draws an item as its flat icon from the item atlas, named like the item: a double-sided unit
 * square in the world and in hand, a 16x16 square in GUI slots with the stack size beside it.
 * Every place the item is shown ends in one of these two drawings.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;

public class ItemModelStandard extends ItemModel {
    protected IconCoordinate icon;

    public ItemModelStandard(Item item) {
        super(item);
        this.icon = TextureRegistry.getTexture("minecraft:item/" + item.key);
    }

    @Override
    public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entityPlayer, ItemStack itemStack, float partTicks) {
        renderItem(tessellator, itemRenderer, entityPlayer, itemStack);
    }

    /**
     * Draws the icon on the unit square of the x-y plane, from both sides, lit by brightness when
     * useBrightness is set and at full light otherwise.
     */
    @Override
    public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, ItemStack itemStack, @Nullable Entity entity, float brightness, boolean useBrightness) {
        IconCoordinate texture = getIcon(entity, itemStack);
        float light = useBrightness ? brightness : 1.0F;
        double uMin = texture.getIconUMin(), uMax = texture.getIconUMax(), vMin = texture.getIconVMin(), vMax = texture.getIconVMax();
        TextureRegistry.itemAtlas.bindTexture();
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_F(light, light, light);
        tessellator.setNormal(0.0F, 0.0F, 1.0F);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, uMin, vMax);
        tessellator.addVertexWithUV(1.0D, 0.0D, 0.0D, uMax, vMax);
        tessellator.addVertexWithUV(1.0D, 1.0D, 0.0D, uMax, vMin);
        tessellator.addVertexWithUV(0.0D, 1.0D, 0.0D, uMin, vMin);
        tessellator.addVertexWithUV(0.0D, 1.0D, 0.0D, uMin, vMin);
        tessellator.addVertexWithUV(1.0D, 1.0D, 0.0D, uMax, vMin);
        tessellator.addVertexWithUV(1.0D, 0.0D, 0.0D, uMax, vMax);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, uMin, vMax);
        tessellator.draw();
    }

    @Override
    public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemStack, boolean useBrightness) {
        renderItem(tessellator, itemRenderer, itemStack, entity, entity.getBrightness(1.0F), useBrightness);
    }

    @Override
    public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y, float scale, float alpha) {
        IconCoordinate texture = getIcon(null, itemStack);
        int size = (int) (16 * scale);
        TextureRegistry.itemAtlas.bindTexture();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
        tessellator.drawRectangleWithUV(x, y, size, size, texture.getIconUMin(), texture.getIconVMin(), texture.getIconUMax(), texture.getIconVMax());
    }

    /**
     * Writes the text, or without one the stack size when it is above 1, at the slot's lower
     * right corner.
     */
    @Override
    public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y, String text, float alpha) {
        String label = text != null ? text : itemStack.stackSize > 1 ? String.valueOf(itemStack.stackSize) : null;
        if (label != null) {
            int a = (int) (alpha * 255.0F) << 24;
            fontRenderer.drawStringWithShadow(label, x + 17 - fontRenderer.getStringWidth(label), y + 9, a | 0xFFFFFF);
        }
    }

    /**
     * The caller passes the spin in degrees, the light level and the partial tick in the last
     * three places; the icon turns about the vertical axis at half size, centred.
     */
    @Override
    public void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random random, ItemStack itemStack, int subTileID, float yaw, float brightness, float partialTick) {
        GL11.glPushMatrix();
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
        renderItem(tessellator, null, itemStack, entity, brightness, true);
        GL11.glPopMatrix();
    }

    @Override
    public void renderItemInWorld(Tessellator tessellator, ItemStack itemStack, float x, float y, boolean tetEnt) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0.0F);
        renderItem(tessellator, null, itemStack, null, 1.0F, false);
        GL11.glPopMatrix();
    }

    @Override
    public IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
        return icon;
    }
}
