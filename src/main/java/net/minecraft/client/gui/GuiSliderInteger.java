/*
 * A slider button that picks one of a ToggleableOption's values: sliderValue is the index of the
 * value, and the knob sits at that index's step along the track. Pressing on the slider moves the
 * knob to the nearest step under the mouse and starts a drag; while dragging, each draw follows
 * the mouse, until the mouse is released. The option's value is set at every step.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.ToggleableOption;

public class GuiSliderInteger extends GuiButton {
	private static final int KNOB_WIDTH = 8;

	public int sliderValue;
	private boolean dragging = false;
	private final ToggleableOption<?> option;

	public GuiSliderInteger(int id, int x, int y, int width, int height, ToggleableOption<?> option) {
		super(id, x, y, width, height, option.getDisplayStringValue());
		this.option = option;
		this.sliderValue = option.getValueIndex();
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (dragging) {
			slideTo(mouseX);
		}
		drawRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xff000000);
		drawRect(xPosition + 1, yPosition + 1, xPosition + width - 1, yPosition + height - 1, 0xff303030);
		int knobX = xPosition + sliderValue * (width - KNOB_WIDTH) / (option.values.length - 1);
		drawRect(knobX, yPosition, knobX + KNOB_WIDTH, yPosition + height, isHovered(mouseX, mouseY) || dragging ? 0xffa0a0ff : 0xff909090);
		drawStringCentered(mc.fontRenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, 0xe0e0e0);
	}

	public void mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		if (mousePressed(mc, mouseX, mouseY)) {
			dragging = true;
			slideTo(mouseX);
		}
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		dragging = false;
	}

	/**
	 * Picks the step nearest to the mouse; the track runs from half a knob in from each end.
	 */
	private void slideTo(int mouseX) {
		int steps = option.values.length - 1;
		float position = (float) (mouseX - xPosition - KNOB_WIDTH / 2) / (width - KNOB_WIDTH);
		sliderValue = Math.max(0, Math.min(steps, Math.round(position * steps)));
		option.setValueIndex(sliderValue);
	}
}
