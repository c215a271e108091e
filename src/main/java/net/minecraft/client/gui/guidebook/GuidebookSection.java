/*
 * A section of the guidebook: a translated name, an icon, the colours of its tab and page border,
 * its pages and the index entries that point at them.
 */
package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;

public abstract class GuidebookSection {
	private final String translationKey;
	public final ItemStack icon;
	public final int color;
	public final int borderColor;

	protected GuidebookSection(String translationKey, ItemStack icon, int color, int borderColor) {
		this.translationKey = translationKey;
		this.icon = icon;
		this.color = color;
		this.borderColor = borderColor;
	}

	public String getName() {
		return I18n.getInstance().translateKey(translationKey);
	}

	public abstract List<GuidebookPage> getPages();

	public abstract List<Index> getIndices();

	/**
	 * One line of a section's index: a name and the page it opens.
	 */
	public static class Index {
		private final String name;
		public final GuidebookPage page;

		public Index(String name, GuidebookPage page) {
			this.name = name;
			this.page = page;
		}

		public String getName() {
			return name;
		}
	}
}
