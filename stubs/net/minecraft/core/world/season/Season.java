// Stand-in for the host game: one season of the year.
package net.minecraft.core.world.season;

import net.minecraft.client.render.colorizer.ColorProperties;
import net.minecraft.client.render.colorizer.ColorizerGrass;

public class Season {
	public final String name;

	public Season(String name) {
		this.name = name;
	}

	/** Returns the grass colour as this season, blended toward the other season by weight. */
	public int modifyGrassColorizer(int color, Season other, float weight) {
		SeasonColorProperties own = ColorProperties.getSeasonColor(this.name);
		SeasonColorProperties near = ColorProperties.getSeasonColor(other.name);
		if (own == null || near == null)
			return color;
		return ColorizerGrass.blend(own.tintGrass(color), near.tintGrass(color), weight);
	}
}
