/*
 * Colors redstone wire with one fixed value: both the fallback and the world color are entry 15 of
 * Colors.allRedstoneColors, ignoring metadata and position.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.world.World;

public class BlockColorRedstoneWire extends BlockColor {
    @Override
    public int getFallbackColor(int meta) {
        return Colors.allRedstoneColors[15].getARGB();
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        return Colors.allRedstoneColors[15].getARGB();
    }
}
