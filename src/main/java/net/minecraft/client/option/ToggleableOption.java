/*
 * A setting that takes one of a fixed list of values, such as the render distance. It keeps the
 * current and the default value, names its values for display through the lang file
 * (options.<name>.<value>), and reports a changed value to the game settings when told to update.
 */
package net.minecraft.client.option;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.core.lang.I18n;

public class ToggleableOption<T> {
	public final String name;
	public final T[] values;
	public T value;
	private final T defaultValue;
	/**
	 * The value last reported to the game settings.
	 */
	private T reportedValue;

	public ToggleableOption(String name, T[] values, T defaultValue) {
		this.name = name;
		this.values = values;
		this.value = this.reportedValue = this.defaultValue = defaultValue;
	}

	public void set(T value) {
		this.value = value;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	public int getValueIndex() {
		return Arrays.asList(values).indexOf(value);
	}

	public void setValueIndex(int index) {
		value = values[index];
	}

	public String getDisplayStringValue() {
		return I18n.getInstance().translateKey("options." + name + "." + value.toString().toLowerCase());
	}

	/**
	 * Reports the value to the game settings if it differs from the one last reported; a dragged
	 * slider calls this every frame, so an unchanged value is not reported again.
	 */
	public void onUpdate() {
		if (value != reportedValue) {
			reportedValue = value;
			Minecraft.getMinecraft(this).gameSettings.optionChanged(this);
		}
	}
}
