// Stand-in for the host game: the player's settings.
package net.minecraft.client.option;

import net.minecraft.client.option.enums.RenderDistance;

public class GameSettings {
	public final ToggleableOption<RenderDistance> renderDistance = new ToggleableOption<>("renderDistance", RenderDistance.values(), RenderDistance.FAR);
	public final Setting<Float> colorCorrection = new Setting<>(1.0F);
	public final Setting<Float> gamma = new Setting<>(0.5F);
	public final Setting<Float> fxaa = new Setting<>(0.0F);
	public final Setting<Integer> bloom = new Setting<>(0);
	public final Setting<Boolean> heatHaze = new Setting<>(true);
	public final Setting<Boolean> biomeWater = new Setting<>(false);
	public final Setting<Boolean> ambientOcclusion = new Setting<>(true);
	public final Setting<ColorblindnessMode> colorblindnessFix = new Setting<>(ColorblindnessMode.NONE);
	public final Setting<RenderScale> renderScale = new Setting<>(RenderScale.FULL);
	/** A folder name under the game folder's shaders/ to read shaders from; empty for the built-in ones. */
	public final Setting<String> shaderOverride = new Setting<>(System.getProperty("game.shaders", ""));

	/** Told by an option when its value changed; the stand-in only logs it. */
	public void optionChanged(ToggleableOption<?> option) {
		System.out.println("Option " + option.name + " set to " + option.value);
	}

	public static class Setting<T> {
		public T value;

		public Setting(T value) {
			this.value = value;
		}
	}

	public enum ColorblindnessMode {
		NONE, PROTANOPIA, DEUTERANOPIA, TRITANOPIA
	}

	public enum RenderScale {
		HALF(0.5, false), FULL(1.0, true);

		public final double scale;
		public final boolean useLinearFiltering;

		RenderScale(double scale, boolean useLinearFiltering) {
			this.scale = scale;
			this.useLinearFiltering = useLinearFiltering;
		}
	}
}
