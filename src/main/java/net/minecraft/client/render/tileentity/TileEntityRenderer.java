/*
 * Base of the renderers that draw tile entities on top of the block world, and the table that
 * finds one by the tile entity's class. The world renderer hands each new world to the table and
 * asks it to draw each loaded tile entity at its position relative to the camera.
 */
package net.minecraft.client.render.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.World;

public abstract class TileEntityRenderer<T extends TileEntity> {
    private static final Map<Class<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    public static void register(Class<? extends TileEntity> type, TileEntityRenderer<?> renderer) {
        renderers.put(type, renderer);
    }

    public static void setWorld(World world) {
        for (TileEntityRenderer<?> renderer : renderers.values()) {
            renderer.onWorldChanged(world);
        }
    }

    /**
     * x, y, z is the tile entity's position minus the camera's; a tile entity whose class has no
     * renderer is not drawn.
     */
    @SuppressWarnings("unchecked")
    public static void renderTileEntity(Tessellator tessellator, TileEntity tileEntity, double x, double y, double z, float partialTick) {
        TileEntityRenderer<TileEntity> renderer = (TileEntityRenderer<TileEntity>) renderers.get(tileEntity.getClass());
        if (renderer != null) {
            renderer.doRender(tessellator, tileEntity, x, y, z, partialTick);
        }
    }

    /**
     * Renderers that keep state for a world override this; the rest read the world from the tile
     * entity.
     */
    public void onWorldChanged(World world) {
    }

    public abstract void doRender(Tessellator tessellator, T tileEntity, double x, double y, double z, float f);
}
