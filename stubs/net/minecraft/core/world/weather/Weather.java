// Stand-in for the host game: a kind of weather: how far it lets the fog reach and how it tints it.
package net.minecraft.core.world.weather;

public class Weather {
	public static final Weather overworldClear = new Weather(1.0F, 0, 0, 0);
	public static final Weather overworldRain = new Weather(0.75F, 0.3F, 0.35F, 0.4F);
	public static final Weather overworldStorm = new Weather(0.5F, 0.2F, 0.2F, 0.25F);
	public static final Weather overworldSnow = new Weather(0.6F, 0.9F, 0.9F, 1.0F);
	public static final Weather overworldWinterSnow = new Weather(0.5F, 0.9F, 0.9F, 1.0F);
	public static final Weather overworldRainBlood = new Weather(0.7F, 0.5F, 0.05F, 0.05F);
	public static final Weather overworldFog = new Weather(0.25F, 0.7F, 0.7F, 0.7F);

	public final float fogDistance;
	private final float red, green, blue;

	public Weather(float fogDistance, float red, float green, float blue) {
		this.fogDistance = fogDistance;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Blends the fog colour toward this weather's tint by the given strength. */
	public float[] modifyFogColor(float r, float g, float b, float strength) {
		if (this == overworldClear) {
			return new float[] { r, g, b };
		}
		return new float[] { r + (red - r) * strength, g + (green - g) * strength, b + (blue - b) * strength };
	}
}
