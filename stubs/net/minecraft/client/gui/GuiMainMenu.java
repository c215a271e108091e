// Stand-in for the host game: the title screen; it can start a new world.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiMainMenu extends GuiScreen {
	@Override
	public void init() {
		controlList.clear();
		controlList.add(new GuiButton(0, width / 2 - 100, height / 2, "Play"));
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		mc.startWorld();
		mc.displayGuiScreen(null);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		drawDefaultBackground();
		drawStringCentered(fontRenderer, "Main Menu", width / 2, height / 4, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
