// Stand-in for the host game: a screen: its buttons, keys and mouse.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	public Minecraft mc;
	public int width, height;
	public FontRenderer fontRenderer;
	protected final List<GuiButton> controlList = new ArrayList<>();
	private GuiButton selectedButton;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		init();
	}

	public void init() {
	}

	public void onClosed() {
	}

	public void tick() {
	}

	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(null);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		for (GuiButton button : controlList) {
			button.drawButton(mc, mouseX, mouseY);
		}
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0) {
			return;
		}
		for (GuiButton button : new ArrayList<>(controlList)) {
			if (button.mousePressed(mc, mouseX, mouseY)) {
				selectedButton = button;
				buttonPressed(button);
				return;
			}
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		if (selectedButton != null && mouseButton == 0) {
			selectedButton.mouseReleased(mouseX, mouseY);
			selectedButton = null;
		}
	}

	protected void buttonPressed(GuiButton button) {
	}

	public void drawDefaultBackground() {
		drawRect(0, 0, width, height, 0x90101018);
	}
}
