// Stand-in for the host game: a clickable button with a label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int id, xPosition, yPosition, width, height;
	public String displayString;
	public boolean enabled = true, visible = true;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	protected boolean isHovered(int mouseX, int mouseY) {
		return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!visible) {
			return;
		}
		boolean hovered = isHovered(mouseX, mouseY);
		drawRect(xPosition, yPosition, xPosition + width, yPosition + height, !enabled ? 0xff303030 : hovered ? 0xff7080c0 : 0xff606060);
		drawRect(xPosition + 1, yPosition + 1, xPosition + width - 1, yPosition + height - 1, !enabled ? 0xff202020 : hovered ? 0xff5060a0 : 0xff404040);
		drawStringCentered(mc.fontRenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, enabled ? 0xe0e0e0 : 0xa0a0a0);
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && visible && isHovered(mouseX, mouseY);
	}

	public void mouseReleased(int mouseX, int mouseY) {
	}
}
