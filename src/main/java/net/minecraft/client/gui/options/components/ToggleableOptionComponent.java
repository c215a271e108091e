/*
 * Shows a ToggleableOption as a button drawn as a GuiSliderInteger and forwards clicks and
 * releases to the slider. After every interaction it refreshes the slider's label from the option
 * and calls onUpdate. renderButton sets the slider's position and size from the layout, so mouse
 * coordinates given to the slider are placed correctly only after at least one render.
 */
package net.minecraft.client.gui.options.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSliderInteger;
import net.minecraft.client.option.ToggleableOption;

public class ToggleableOptionComponent<E> extends ButtonComponent {

	protected final ToggleableOption<E> option;
	private final GuiSliderInteger slider;

	public ToggleableOptionComponent(ToggleableOption<E> option) {
		super("options." + option.name);
		this.option = option;
		// renderButton overwrites the zero position and the 150 by 20 size before each draw.
		this.slider = new GuiSliderInteger(0, 0, 0, 150, 20, option);
	}

	/**
	 * Resets the option to its default value and updates the slider
	 */
	@Override
	public void resetValue() {
		this.option.set(this.option.getDefaultValue());
		// The slider holds an index into the option's values rather than the value, so it is
		// resynced through getValueIndex.
		this.slider.sliderValue = this.option.getValueIndex();
		this.slider.displayString = this.option.getDisplayStringValue();
		this.option.onUpdate();
	}

	@Override
	protected void buttonClicked(int mouseButton, int x, int y, int width, int height, int relativeMouseX, int relativeMouseY) {
		// Relative mouse coordinates are offset by the slider position recorded at the last render
		// to form absolute coordinates.
		this.slider.mouseClicked(this.mc, this.slider.xPosition + relativeMouseX, this.slider.yPosition + relativeMouseY);

		this.slider.displayString = this.option.getDisplayStringValue();
		this.option.onUpdate();
	}

	@Override
	protected void buttonDragged(int x, int y, int width, int height, int relativeMouseX, int relativeMouseY) {
		// Dragging passes nothing to the slider; it only refreshes the label and notifies the
		// option.
		this.slider.displayString = this.option.getDisplayStringValue();
		this.option.onUpdate();
	}

	@Override
	protected void buttonReleased(int mouseButton, int x, int y, int width, int height, int relativeMouseX, int relativeMouseY) {
		this.slider.mouseReleased(this.slider.xPosition + relativeMouseX, this.slider.yPosition + relativeMouseY);
		this.slider.displayString = this.option.getDisplayStringValue();
		this.option.onUpdate();
	}

	@Override
	protected void renderButton(int x, int y, int relativeButtonX, int relativeButtonY, int buttonWidth, int buttonHeight, int relativeMouseX, int relativeMouseY) {
		super.renderButton(x, y, relativeButtonX, relativeButtonY, buttonWidth, buttonHeight, relativeMouseX, relativeMouseY);
		this.slider.xPosition = x + relativeButtonX;
		this.slider.yPosition = y + relativeButtonY;
		this.slider.width = buttonWidth;
		this.slider.height = buttonHeight;
		this.slider.drawButton(this.mc, x + relativeMouseX, y + relativeMouseY);
	}

	@Override
	public void init(Minecraft mc) {
		this.slider.sliderValue = this.option.getValueIndex();
		this.slider.displayString = this.option.getDisplayStringValue();
	}

	@Override
	public boolean isDefault() {
		// Throws NullPointerException if the option's current value is null.
		return this.option.value.equals(this.option.getDefaultValue());
	}
}
