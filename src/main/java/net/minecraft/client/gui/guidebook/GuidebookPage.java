/*
 * One page of the guidebook, belonging to a section; the guidebook shows two pages side by side
 * and each page draws itself into its own WIDTH x HEIGHT area.
 */
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.render.FontRenderer;

public abstract class GuidebookPage extends Gui {
	public static final int WIDTH = 158;
	public static final int HEIGHT = 200;
	public final GuidebookSection section;

	protected GuidebookPage(GuidebookSection section) {
		this.section = section;
	}

	public abstract void render(FontRenderer fontRenderer, int x, int y, int mouseX, int mouseY);

	/**
	 * A click inside the page at page-relative coordinates.
	 */
	public void mouseClicked(PageManager pageManager, int x, int y) {
	}
}
