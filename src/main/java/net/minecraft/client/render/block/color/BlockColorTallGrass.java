/*
 * Tints tall grass and ferns from the world's temperature and humidity at a column, with noise
 * added, then adjusts the color for scorched soil below and for the current season. Noise comes
 * from the inherited grassColorPerlin, the base color from ColorizerGrass, and season data from
 * world.seasonManager. The value built here packs RGB into the low 24 bits and leaves the top byte
 * at zero.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.ColorizerGrass;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.Seasons;

public class BlockColorTallGrass extends BlockColorGrass {
    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        double localTemperature = world.getBlockTemperature(x, z);
        double localHumidity = world.getBlockHumidity(x, z);

        // Per-position hash used to jitter the noise sample coordinates
        long hash = (long) x * 3129871L + (long) z * 6129781L + y;
        // Squaring mixes the coordinates. The shifts below take five bits each from different
        // positions, so each axis gets its own offset of 0 to 31 before the division by 32.
        hash = hash * hash * 42317861L + hash * 11L;
        int xO = (int) (x + (hash >> 14 & 31L));
        int yO = (int) (y + (hash >> 19 & 31L));
        int zO = (int) (z + (hash >> 24 & 31L));

        float offsetT = (float) grassColorPerlin.getValue((double) xO / 32, (double) yO / 32, (double) z / 32) / 2.5F;
        float offsetH = (float) grassColorPerlin.getValue((double) x / 32, (double) yO / 32, (double) zO / 32) / 2.5F;
        localTemperature += offsetT;
        localHumidity += offsetH;

        int baseGrassColor = ColorizerGrass.getGrassColor(localTemperature, localHumidity);
        if (world != null) {
            int blockBelow = world.getBlockId(x, y - 1, z);
            // Grass on any of the three scorched ground blocks returns a fixed tan color and skips
            // all seasonal changes.
            if (blockBelow == Block.grassScorched.id || blockBelow == Block.dirtScorched.id || blockBelow == Block.dirtScorchedRich.id)
                return 0xffcc58;
            Season season = world.seasonManager.getCurrentSeason();
            if (season != null) {
                boolean isWinter = season == Seasons.OVERWORLD_WINTER || season == Seasons.OVERWORLD_WINTER_ENDLESS;
                float progress = world.seasonManager.getSeasonProgress();

                // In winter, temperature is scaled by progress, so it starts at zero and reaches
                // its full value as winter ends. For example, 0.8 at progress 0.25 becomes 0.2.
                if (isWinter)
                    baseGrassColor = ColorizerGrass.getGrassColor(localTemperature * progress, localHumidity);

                // Blends toward the next season after the midpoint and toward the previous one
                // before it, with weight |progress - 0.5|. The weight runs from 0 at mid-season to
                // 0.5 at either end; for example, progress 0.9 uses the next season with weight
                // 0.4.
                baseGrassColor = season.modifyGrassColorizer(baseGrassColor,
                        progress > 0.5F ? world.seasonManager.getNextSeason() : world.seasonManager.getPreviousSeason(),
                        Math.abs(progress - 0.5F));

                if (isWinter) {
                    // Peaks at 1 when progress is 0.5 and falls to 0 at both ends; at progress
                    // 0.25 it is 0.5.
                    float offsetIntensity = 1 - Math.abs(progress * 2 - 1);
                    float red = ((baseGrassColor & 0xff0000) >> 16) / 255.0F;
                    float green = ((baseGrassColor & 0xff00) >> 8) / 255.0F;
                    float blue = (baseGrassColor & 0xff) / 255.0F;
                    float gray = (red + green + blue) / 3F;
                    float grayOffset = (float) grassColorPerlin.getValue((double) x / 30, (double) y / 50, (double) z / 30) * offsetIntensity * 0.5F;
                    // Keeps gray plus offset within 0 to 0.4. The channels are still clamped
                    // afterward because the same offset is added to each.
                    if (gray + grayOffset > 0.4F)
                        grayOffset = 0.4F - gray;
                    if (gray + grayOffset < 0.0F)
                        grayOffset = -gray;
                    red += grayOffset;
                    green += grayOffset;
                    blue += grayOffset;
                    if (red < 0.0F)
                        red = 0.0F;
                    if (red > 1.0F)
                        red = 1.0F;
                    if (green < 0.0F)
                        green = 0.0F;
                    if (green > 1.0F)
                        green = 1.0F;
                    if (blue < 0.0F)
                        blue = 0.0F;
                    if (blue > 1.0F)
                        blue = 1.0F;
                    int newRed = (int) (red * 255) & 0xff;
                    int newGreen = (int) (green * 255) & 0xff;
                    int newBlue = (int) (blue * 255) & 0xff;
                    baseGrassColor = (newRed << 16) | (newGreen << 8) | newBlue;
                }
            }
        }

        return baseGrassColor;
    }
}
