// Stand-in for the host game: photo mode: the world without the menu; Up/Down set the fog distance, Left/Right the intensity.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiPhotoMode extends GuiScreen {
	public float fog = 1.0F;
	public float intensityValue = 1.0F;

	public float getFog(float partialTick) {
		return fog;
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_UP || key == Keyboard.KEY_DOWN) {
			fog = Math.max(0.05F, Math.min(1.0F, fog + (key == Keyboard.KEY_UP ? 0.05F : -0.05F)));
		} else if (key == Keyboard.KEY_LEFT || key == Keyboard.KEY_RIGHT) {
			intensityValue = Math.max(0.0F, Math.min(1.0F, intensityValue + (key == Keyboard.KEY_RIGHT ? 0.1F : -0.1F)));
		}
		super.keyTyped(c, key, mouseX, mouseY);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		drawString(fontRenderer, "Photo mode: fog " + Math.round(fog * 100) + "%, intensity " + Math.round(intensityValue * 100) + "%", 4, 4, 0xffffff);
	}
}
