/*
 * Abstract per-item renderer that holds the item it draws and declares one abstract method for
 * each place an item is shown: first person, held by a living entity, third person, GUI slot and
 * overlay, dropped entity and in-world, plus icon lookup. Concrete overloads fill in default
 * arguments and forward to the full abstract versions, so subclasses implement only those.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class ItemModel {
    /**
     * Set by the constructor; public so callers can read which item this model serves.
     */
    public Item item;

    public ItemModel(Item item) {
        this.item = item;
    }

    public abstract void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entityPlayer, ItemStack itemStack, float partTicks);

    /**
     * Samples the holder's brightness at partial tick 1.0 and forwards with useBrightness true, so
     * in this overload the holder's light always applies.
     */
    public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, EntityLiving entityLiving, ItemStack itemStack) {
        float brightness = entityLiving.getBrightness(1.0F);
        renderItem(tessellator, itemRenderer, itemStack, entityLiving, brightness, true);
    }

    public abstract void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, ItemStack itemStack, @Nullable Entity entity, float brightness, boolean useBrightness);

    public abstract void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemStack, boolean useBrightness);

    /**
     * Forwards with scale 1.0, making the unscaled GUI draw the scaled one at normal size.
     */
    public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y, float alpha) {
        renderItemIntoGui(tessellator, fontRenderer, renderEngine, itemStack, x, y, 1.0F, alpha);
    }

    public abstract void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y,
                                           float scale, float alpha);

    /**
     * Forwards null text, leaving the subclass to decide what overlay to draw when no label is
     * given.
     */
    public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y, float alpha) {
        renderItemOverlayIntoGUI(tessellator, fontRenderer, renderEngine, itemStack, x, y, null, alpha);
    }

    public abstract void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y,
                                                  String text, float alpha);

    public abstract void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random random, ItemStack itemStack, int subTileID, float yaw,
                                            float brightness, float partialTick);

    public abstract void renderItemInWorld(Tessellator tessellator, ItemStack itemStack, float x, float y, boolean tetEnt);

    /**
     * The entity may be null, so implementations must pick an icon from the stack alone in that
     * case.
     */
    public abstract IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack);
}
