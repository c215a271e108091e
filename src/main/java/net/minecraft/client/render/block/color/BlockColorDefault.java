/*
 * The colorizer for blocks that have none of their own: white, so the texture is drawn untinted
 * everywhere.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.World;

public class BlockColorDefault extends BlockColor {
    @Override
    public int getFallbackColor(int meta) {
        return 0xFFFFFF;
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        return this.getFallbackColor(world.getBlockMetadata(x, y, z));
    }
}
