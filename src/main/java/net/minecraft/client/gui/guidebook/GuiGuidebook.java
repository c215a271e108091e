/*
 * The guidebook screen: an open book showing the current pair of pages, buttons to turn them, and
 * the search field, which takes the typed keys and narrows the pages as its text changes. The page
 * manager lives as long as the game, so the book reopens where it was left.
 */
package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.core.data.registry.recipe.SearchQuery;

import org.lwjgl.input.Keyboard;

public class GuiGuidebook extends GuiScreen {
	private static final PageManager pageManager = new PageManager();

	public static PageManager getPageManager() {
		return pageManager;
	}

	/**
	 * The two pages sit side by side, centred on the screen, so the book's left edge is half the
	 * screen width less one page width; with a width of 480 it is 240 - 158 = 82 and the book
	 * spans 82 to 398.
	 */
	private int left() {
		return width / 2 - GuidebookPage.WIDTH;
	}

	private int top() {
		return (height - GuidebookPage.HEIGHT) / 2;
	}

	@Override
	public void init() {
		controlList.clear();
		// Both buttons sit 2 pixels below the pages: "<" at the book's left edge, ">" placed so
		// its right edge meets the book's right edge.
		controlList.add(new GuiButton(0, left(), top() + GuidebookPage.HEIGHT + 2, 20, 20, "<"));
		controlList.add(new GuiButton(1, left() + 2 * GuidebookPage.WIDTH - 20, top() + GuidebookPage.HEIGHT + 2, 20, 20, ">"));
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 0) {
			pageManager.previousPage();
		} else if (button.id == 1) {
			pageManager.nextPage();
		}
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		// Escape goes to the base screen's key handling; every other key is given to the search
		// field.
		if (key == Keyboard.KEY_ESCAPE) {
			super.keyTyped(c, key, mouseX, mouseY);
			return;
		}
		String before = SearchPage.searchField.getText();
		SearchPage.searchField.editor.handleInput(key, c);
		// The query is resolved and the page list rebuilt only when the text really changed, so
		// cursor moves and keys the field ignores leave the pages alone.
		if (!before.equals(SearchPage.searchField.getText())) {
			PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
			pageManager.updatePages();
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		// Integer division gives 0 for the left page and 1 for the right; with left() at 82,
		// mouseX 250 gives 168 / 158 = 1, and the page-relative x is 250 - 82 - 158 = 10.
		int side = (mouseX - left()) / GuidebookPage.WIDTH;
		int y = mouseY - top();
		List<GuidebookPage> pages = pageManager.getPages();
		int index = pageManager.getCurrentPage() + side;
		// Only the left button reaches a page; mouseX >= left() is needed because division
		// truncates toward zero, and the size check covers an empty right slot when the page count
		// is odd.
		if (mouseButton == 0 && mouseX >= left() && side < 2 && y >= 0 && y < GuidebookPage.HEIGHT && index < pages.size()) {
			pages.get(index).mouseClicked(pageManager, mouseX - left() - side * GuidebookPage.WIDTH, y);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		drawDefaultBackground();
		List<GuidebookPage> pages = pageManager.getPages();
		for (int side = 0; side < 2; side++) {
			int x = left() + side * GuidebookPage.WIDTH;
			int index = pageManager.getCurrentPage() + side;
			GuidebookPage page = index < pages.size() ? pages.get(index) : null;
			// The search page has no section, so it gets the plain brown border, as does an empty
			// slot; the alpha byte is added because the colours are plain RGB.
			int border = page != null && page.section != null ? page.section.borderColor : 0x8B6B3D;
			drawRect(x, top(), x + GuidebookPage.WIDTH, top() + GuidebookPage.HEIGHT, 0xFF000000 | border);
			drawRect(x + 2, top() + 2, x + GuidebookPage.WIDTH - 2, top() + GuidebookPage.HEIGHT - 2, 0xFF3A2D1E);
			if (page != null) {
				page.render(fontRenderer, x, top(), mouseX, mouseY);
				drawStringCentered(fontRenderer, String.valueOf(index + 1), x + GuidebookPage.WIDTH / 2, top() + GuidebookPage.HEIGHT - 12, 0xA0A0A0);
			}
		}
		// Called after the pages so whatever the base screen draws lands on top of them.
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
