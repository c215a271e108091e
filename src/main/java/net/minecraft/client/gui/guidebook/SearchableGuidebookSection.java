/*
 * A guidebook section whose pages can be narrowed by a search.
 */
package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.item.ItemStack;

public abstract class SearchableGuidebookSection extends GuidebookSection {
	protected SearchableGuidebookSection(String translationKey, ItemStack icon, int color, int borderColor) {
		super(translationKey, icon, color, borderColor);
	}

	public abstract List<GuidebookPage> searchPages(SearchQuery query);
}
