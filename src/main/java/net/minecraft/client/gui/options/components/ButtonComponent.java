/*
 * One row of an options screen: the translated label on the left and a 150 by 20 button at the
 * right end of the row, outlined while the mouse is over it. A press inside the button starts a
 * press that lasts until the mouse is released; every frame in between counts as a drag. The
 * subclass says what the button does, draws it, and resets and judges its setting.
 */
package net.minecraft.client.gui.options.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.core.lang.I18n;

public abstract class ButtonComponent extends Gui {
	public static final int HEIGHT = 20;
	private static final int BUTTON_WIDTH = 150;

	protected final Minecraft mc = Minecraft.getMinecraft(this);
	private final String translationKey;
	private boolean pressed = false;

	public ButtonComponent(String translationKey) {
		this.translationKey = translationKey;
	}

	/**
	 * Called when the screen showing the component opens.
	 */
	public abstract void init(Minecraft mc);

	public abstract void resetValue();

	public abstract boolean isDefault();

	protected abstract void buttonClicked(int mouseButton, int x, int y, int width, int height, int relativeMouseX, int relativeMouseY);

	protected abstract void buttonDragged(int x, int y, int width, int height, int relativeMouseX, int relativeMouseY);

	protected abstract void buttonReleased(int mouseButton, int x, int y, int width, int height, int relativeMouseX, int relativeMouseY);

	/**
	 * Draws the row with its top-left corner at x, y and the given width.
	 */
	public void render(int x, int y, int width, int mouseX, int mouseY) {
		int buttonX = x + width - BUTTON_WIDTH;
		if (pressed) {
			buttonDragged(buttonX, y, BUTTON_WIDTH, HEIGHT, mouseX - buttonX, mouseY - y);
		}
		drawString(mc.fontRenderer, I18n.getInstance().translateKey(translationKey), x, y + (HEIGHT - 8) / 2, 0xffffff);
		renderButton(x, y, width - BUTTON_WIDTH, 0, BUTTON_WIDTH, HEIGHT, mouseX - x, mouseY - y);
	}

	/**
	 * Mouse coordinates are relative to the row; the button sits at the relative button position.
	 */
	protected void renderButton(int x, int y, int relativeButtonX, int relativeButtonY, int buttonWidth, int buttonHeight, int relativeMouseX, int relativeMouseY) {
		if (relativeMouseX >= relativeButtonX && relativeMouseX < relativeButtonX + buttonWidth && relativeMouseY >= relativeButtonY && relativeMouseY < relativeButtonY + buttonHeight) {
			drawRect(x + relativeButtonX - 1, y + relativeButtonY - 1, x + relativeButtonX + buttonWidth + 1, y + relativeButtonY + buttonHeight + 1, 0xffffffff);
		}
	}

	public void mouseClicked(int mouseButton, int x, int y, int width, int mouseX, int mouseY) {
		int buttonX = x + width - BUTTON_WIDTH;
		if (mouseX >= buttonX && mouseX < x + width && mouseY >= y && mouseY < y + HEIGHT) {
			pressed = true;
			buttonClicked(mouseButton, buttonX, y, BUTTON_WIDTH, HEIGHT, mouseX - buttonX, mouseY - y);
		}
	}

	public void mouseReleased(int mouseButton, int x, int y, int width, int mouseX, int mouseY) {
		if (pressed) {
			pressed = false;
			int buttonX = x + width - BUTTON_WIDTH;
			buttonReleased(mouseButton, buttonX, y, BUTTON_WIDTH, HEIGHT, mouseX - buttonX, mouseY - y);
		}
	}
}
