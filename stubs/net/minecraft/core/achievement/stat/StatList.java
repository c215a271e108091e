// Stand-in for the host game: the game's statistics.
package net.minecraft.core.achievement.stat;

import java.util.HashMap;
import java.util.Map;

public class StatList {
	public static final Stat leaveGameStat = new Stat("stat.leaveGame");
	/** Encounter counts by entity key, filled as mobs are registered. */
	public static final Map<String, Stat> mobEncounterStats = new HashMap<>();

	public static class Stat {
		public final String key;

		public Stat(String key) {
			this.key = key;
		}
	}
}
