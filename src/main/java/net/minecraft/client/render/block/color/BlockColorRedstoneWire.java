/*
 * Colors redstone wire by its power level: the fallback color is entry meta of
 * Colors.allRedstoneColors and the world color is the entry for the wire's metadata at the position.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.world.World;

public class BlockColorRedstoneWire extends BlockColor {
    @Override
    public int getFallbackColor(int meta) {
        return Colors.allRedstoneColors[meta].getARGB();
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        return Colors.allRedstoneColors[world.getBlockMetadata(x, y, z)].getARGB();
    }
}
