/*
 * Draws the chat screen's emote picker: a grid of 12-pixel cells, a given number of columns wide
 * and rows high, holding the emotes of ChatEmotes in order. When there are more emotes than cells
 * the grid scrolls by pixels, clipped to the picker. click turns a position inside the picker into
 * the emote under it, which the chat screen types into its line.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Scissor;
import net.minecraft.core.net.ChatEmotes;

public class GuiChatEmotePicker {
	private static final int CELL = 12;

	private final Minecraft mc;
	private final GuiChat chat;
	private final int xCells;
	private final int yCells;
	private final List<Character> emotes;
	/**
	 * How many pixels the grid is scrolled down, from 0 to the height of the rows that don't fit.
	 */
	private int scroll = 0;

	public GuiChatEmotePicker(Minecraft mc, GuiChat chat, int xCells, int yCells) {
		this.mc = mc;
		this.chat = chat;
		this.xCells = xCells;
		this.yCells = yCells;
		this.emotes = new ArrayList<>(ChatEmotes.getEmotes().values());
	}

	private int getWidth() {
		return xCells * CELL;
	}

	public int getHeight() {
		return yCells * CELL;
	}

	public void scrollOffset(int pixels) {
		int rows = (emotes.size() + xCells - 1) / xCells;
		scroll = Math.max(0, Math.min(scroll + pixels, (rows - yCells) * CELL));
	}

	public void draw(int x, int y, int mouseX, int mouseY) {
		chat.drawRect(x, y, x + getWidth(), y + getHeight(), 0xC0000000);
		Scissor.scissor(x, y, getWidth(), getHeight(), () -> {
			for (int i = 0; i < emotes.size(); i++) {
				int cellX = x + i % xCells * CELL;
				int cellY = y + i / xCells * CELL - scroll;
				if (mouseX >= cellX && mouseX < cellX + CELL && mouseY >= cellY && mouseY < cellY + CELL
					&& mouseY >= y && mouseY < y + getHeight()) {
					chat.drawRect(cellX, cellY, cellX + CELL, cellY + CELL, 0x80FFFFFF);
				}
				chat.drawStringCentered(mc.fontRenderer, emotes.get(i).toString(), cellX + CELL / 2, cellY + 2, 0xFFFFFF);
			}
		});
	}

	/**
	 * Returns the emote at the given position relative to the picker's top-left corner, or null
	 * outside the picker or on an empty cell.
	 */
	public Character click(int x, int y) {
		if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
			return null;
		}
		int index = (y + scroll) / CELL * xCells + x / CELL;
		return index < emotes.size() ? emotes.get(index) : null;
	}
}
