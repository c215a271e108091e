/*
 * Oak leaves, and the fallen-leaf layers they drop, take the "oak" seasonal leaf color and mix it
 * half and half with the local grass color, so oaks also follow the climate they grow in.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.ColorizerGrass;
import net.minecraft.core.world.World;

public class BlockColorLeavesOak extends BlockColorLeaves {
    public BlockColorLeavesOak() {
        super("oak");
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        int climate = ColorizerGrass.getGrassColor(world.getBlockTemperature(x, z), world.getBlockHumidity(x, z));
        return ColorizerGrass.blend(super.getWorldColor(world, x, y, z), climate, 0.5F);
    }
}
