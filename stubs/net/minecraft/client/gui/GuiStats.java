// Stand-in for the host game: the statistics screen: lists the counted statistics.
package net.minecraft.client.gui;

import java.util.Map;

import net.minecraft.client.Minecraft;

public class GuiStats extends GuiScreen {
	private final GuiScreen parent;
	private final Minecraft.StatsCounter stats;

	public GuiStats(GuiScreen parent, Minecraft.StatsCounter stats) {
		this.parent = parent;
		this.stats = stats;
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
		drawStringCentered(fontRenderer, "Statistics", width / 2, 20, 0xffffff);
		int y = 40;
		for (Map.Entry<String, Integer> entry : stats.values.entrySet()) {
			drawString(fontRenderer, entry.getKey() + ": " + entry.getValue(), width / 2 - 100, y, 0xe0e0e0);
			y += 10;
		}
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
