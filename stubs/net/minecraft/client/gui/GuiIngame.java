// Stand-in for the host game: the in-game overlay: the chat lines and how far they are scrolled.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
	private final Minecraft mc;
	/** Received chat lines, newest first. */
	public final List<String> chatLines = new ArrayList<>();
	public int chatScroll;

	public GuiIngame(Minecraft mc) {
		this.mc = mc;
	}

	public void addChatMessage(String line) {
		chatLines.add(0, line);
	}

	public void renderGameOverlay(int width, int height) {
		int shown = mc.currentScreen instanceof GuiChat ? 20 : 10;
		chatScroll = Math.max(0, Math.min(chatScroll, Math.max(0, chatLines.size() - shown)));
		for (int i = 0; i < shown && i + chatScroll < chatLines.size(); i++) {
			int y = height - 28 - i * 9;
			drawRect(2, y - 1, 322, y + 8, 0x80000000);
			drawString(mc.fontRenderer, chatLines.get(i + chatScroll), 4, y, 0xffffff);
		}
	}
}
