// Stand-in for the host game: the world's season clock.
package net.minecraft.core.world.season;

public abstract class SeasonManager {
	public abstract Season getCurrentSeason();

	public abstract Season getNextSeason();

	public abstract Season getPreviousSeason();

	/** How far the current season has gone, 0 to 1. */
	public abstract float getSeasonProgress();

	public abstract void tick();
}
