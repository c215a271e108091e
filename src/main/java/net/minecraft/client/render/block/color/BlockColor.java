/*
 * Base of every block colorizer: gives the 0xRRGGBB tint a block is drawn with, either without a
 * world (items, inventory models) from the block's metadata alone, or for one placed block from
 * the world around it.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.World;

public abstract class BlockColor {
    public abstract int getFallbackColor(int meta);

    public abstract int getWorldColor(World world, int x, int y, int z);
}
