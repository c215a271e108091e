/*
 * Tints water from the world's temperature and humidity at a column through ColorizerWater.
 * Without a world the color of a mild climate is used.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.ColorizerWater;
import net.minecraft.core.world.World;

public class BlockColorWater extends BlockColor {
    @Override
    public int getFallbackColor(int meta) {
        return ColorizerWater.getWaterColor(0.5, 0.5);
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        return ColorizerWater.getWaterColor(world.getBlockTemperature(x, z), world.getBlockHumidity(x, z));
    }
}
