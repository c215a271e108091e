// Stand-in for the host game: the screen shown while the player sleeps in a multiplayer bed: chat stays open, Escape does not leave, a button gets up.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiSleepMP extends GuiChat {
	@Override
	public void init() {
		super.init();
		controlList.add(new GuiButton(1, width / 2 - 100, height - 40, "Leave Bed"));
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_RETURN) {
			String text = getText().trim();
			if (text.length() > 0) {
				mc.thePlayer.sendChatMessage(text);
			}
			setText("");
			return;
		}
		super.keyTyped(c, key, mouseX, mouseY);
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 1) {
			mc.displayGuiScreen(null);
		}
	}
}
