// Stand-in for the host game: the achievements screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiAchievements extends GuiScreen {
	private final GuiScreen parent;

	public GuiAchievements(GuiScreen parent, Minecraft.StatsCounter stats) {
		this.parent = parent;
	}

	@Override
	public void init() {
		controlList.clear();
		controlList.add(new GuiButton(0, width / 2 - 100, height - 30, "Done"));
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		mc.displayGuiScreen(parent);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		drawDefaultBackground();
		drawStringCentered(fontRenderer, "Achievements", width / 2, 20, 0xffffff);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
