/*
 * Tints one kind of leaves with the per-season colors that ColorProperties loaded for that kind,
 * blending toward the neighbouring season near either end of the current one, the same way grass
 * does. Without a world the summer color is used, and before the colors are loaded (or for a kind
 * with none) a plain leaf green.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.ColorProperties;
import net.minecraft.client.render.colorizer.ColorizerGrass;
import net.minecraft.client.render.colorizer.LeavesColorProperties;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.SeasonManager;

public class BlockColorLeaves extends BlockColor {
    private static final int PLAIN_LEAVES = 0x48B518;
    protected final String kind;

    public BlockColorLeaves(String kind) {
        this.kind = kind;
    }

    @Override
    public int getFallbackColor(int meta) {
        LeavesColorProperties colors = ColorProperties.getLeavesColor(this.kind);
        return colors == null ? PLAIN_LEAVES : colors.getColor("summer");
    }

    @Override
    public int getWorldColor(World world, int x, int y, int z) {
        LeavesColorProperties colors = ColorProperties.getLeavesColor(this.kind);
        SeasonManager seasons = world.seasonManager;
        Season season = seasons.getCurrentSeason();
        if (colors == null || season == null)
            return this.getFallbackColor(world.getBlockMetadata(x, y, z));
        float progress = seasons.getSeasonProgress();
        Season other = progress > 0.5F ? seasons.getNextSeason() : seasons.getPreviousSeason();
        return ColorizerGrass.blend(colors.getColor(season.name), colors.getColor(other.name), Math.abs(progress - 0.5F));
    }
}
