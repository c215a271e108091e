/*
 * Holds the guidebook's sections and lays out its pages: the search page first, then, with an
 * empty search term, each section's index followed by its pages; with a term, only the pages that
 * the searchable sections find for the current query. Pages are shown two at a time, so the
 * current page is always the left one of a pair.
 */
package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.data.registry.recipe.SearchQuery;

public class PageManager {
	public static SearchQuery searchQuery = SearchQuery.resolve("");
	private static final int INDEX_LINE_HEIGHT = 10;
	private static final int INDEX_LINES = (GuidebookPage.HEIGHT - 20) / INDEX_LINE_HEIGHT;
	private final List<GuidebookSection> sections = new ArrayList<>();
	private final List<GuidebookPage> pages = new ArrayList<>();
	private final SearchPage searchPage = new SearchPage();
	private int currentPage = 0;

	public PageManager() {
		updatePages();
	}

	public void addSection(GuidebookSection section) {
		sections.add(section);
		updatePages();
	}

	public void updatePages() {
		pages.clear();
		pages.add(searchPage);
		for (GuidebookSection section : sections) {
			if (searchQuery.query.getRight().isEmpty()) {
				List<GuidebookSection.Index> indices = section.getIndices();
				for (int i = 0; i < indices.size(); i += INDEX_LINES) {
					pages.add(new IndexPage(section, indices.subList(i, Math.min(indices.size(), i + INDEX_LINES))));
				}
				pages.addAll(section.getPages());
			} else if (section instanceof SearchableGuidebookSection) {
				pages.addAll(((SearchableGuidebookSection) section).searchPages(searchQuery));
			}
		}
		currentPage = Math.min(currentPage, (pages.size() - 1) & ~1);
	}

	public List<GuidebookPage> getPages() {
		return pages;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void nextPage() {
		if (currentPage + 2 < pages.size()) {
			currentPage += 2;
		}
	}

	public void previousPage() {
		currentPage = Math.max(0, currentPage - 2);
	}

	public void goToPage(GuidebookPage page) {
		int index = pages.indexOf(page);
		if (index >= 0) {
			currentPage = index & ~1;
		}
	}

	/**
	 * Lists a run of a section's index entries under the section's name; a click on an entry opens
	 * its page.
	 */
	private static class IndexPage extends GuidebookPage {
		private final List<GuidebookSection.Index> indices;

		IndexPage(GuidebookSection section, List<GuidebookSection.Index> indices) {
			super(section);
			this.indices = indices;
		}

		@Override
		public void render(FontRenderer fontRenderer, int x, int y, int mouseX, int mouseY) {
			drawStringCentered(fontRenderer, section.getName(), x + WIDTH / 2, y + 6, section.color);
			for (int i = 0; i < indices.size(); i++) {
				int lineY = y + 20 + i * INDEX_LINE_HEIGHT;
				boolean hovered = mouseX >= x && mouseX < x + WIDTH && mouseY >= lineY && mouseY < lineY + INDEX_LINE_HEIGHT;
				drawString(fontRenderer, indices.get(i).getName(), x + 8, lineY, hovered ? 0xFFFFA0 : 0xE0E0E0);
			}
		}

		@Override
		public void mouseClicked(PageManager pageManager, int x, int y) {
			int line = (y - 20) / INDEX_LINE_HEIGHT;
			if (y >= 20 && line < indices.size()) {
				pageManager.goToPage(indices.get(line).page);
			}
		}
	}
}
