// Stand-in for the host game: seasons that follow each other, each lasting a number of days of 24000 ticks.
package net.minecraft.core.world.season;

public class SeasonManagerCycle extends SeasonManager {
	private final Season[] seasons;
	private final int seasonLength;
	public long worldTime;

	public SeasonManagerCycle(int seasonLengthTicks, Season... seasons) {
		this.seasons = seasons;
		this.seasonLength = seasonLengthTicks;
	}

	private int index(int offset) {
		int i = (int) (worldTime / seasonLength) + offset;
		return ((i % seasons.length) + seasons.length) % seasons.length;
	}

	@Override
	public Season getCurrentSeason() {
		return seasons[index(0)];
	}

	@Override
	public Season getNextSeason() {
		return seasons[index(1)];
	}

	@Override
	public Season getPreviousSeason() {
		return seasons[index(-1)];
	}

	@Override
	public float getSeasonProgress() {
		return (float) (worldTime % seasonLength) / seasonLength;
	}

	public float getYearProgress() {
		long year = (long) seasonLength * seasons.length;
		return (float) (worldTime % year) / year;
	}

	@Override
	public void tick() {
		worldTime++;
	}
}
