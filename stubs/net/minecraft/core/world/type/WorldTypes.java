// Stand-in for the host game: the world types with their heights.
package net.minecraft.core.world.type;

public class WorldTypes {
	public static final WorldType OVERWORLD_DEFAULT = new WorldType(0, 256);
	public static final WorldType OVERWORLD_HELL = new WorldType(0, 256);
	public static final WorldType NETHER_DEFAULT = new WorldType(0, 128);

	public static class WorldType {
		private final int minY, maxY;

		public WorldType(int minY, int maxY) {
			this.minY = minY;
			this.maxY = maxY;
		}

		public int getMinY() {
			return minY;
		}

		public int getMaxY() {
			return maxY;
		}
	}
}
