/*
 * Tints grass, algae and moss from the world's temperature and humidity at a column through
 * ColorizerGrass, then lets the current season shift the color, blending toward the neighbouring
 * season near either end of it. Without a world the color of a mild, damp climate is used. The
 * shared grassColorPerlin noise is for subclasses that jitter the climate per block.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.ColorizerGrass;
import net.minecraft.client.render.colorizer.PerlinNoise;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.SeasonManager;

public class BlockColorGrass extends BlockColor {
    /**
     * One fixed seed, so the same position gets the same noise in every world and session.
     */
    protected static final PerlinNoise grassColorPerlin = new PerlinNoise(1234L);

    @Override
    public int getFallbackColor(int meta) {
        return ColorizerGrass.getGrassColor(0.5, 1.0);
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        int color = ColorizerGrass.getGrassColor(world.getBlockTemperature(x, z), world.getBlockHumidity(x, z));
        SeasonManager seasons = world.seasonManager;
        Season season = seasons.getCurrentSeason();
        if (season == null)
            return color;
        // Weight |progress - 0.5|: none at mid-season, half of the neighbour at either end.
        float progress = seasons.getSeasonProgress();
        return season.modifyGrassColorizer(color, progress > 0.5F ? seasons.getNextSeason() : seasons.getPreviousSeason(), Math.abs(progress - 0.5F));
    }
}
