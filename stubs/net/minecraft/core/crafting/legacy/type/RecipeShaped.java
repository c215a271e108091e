// Stand-in for the host game: a shaped crafting recipe: a width x height grid of ingredients, row by row.
package net.minecraft.core.crafting.legacy.type;

import net.minecraft.core.crafting.legacy.recipe.IRecipe;
import net.minecraft.core.item.ItemStack;

public class RecipeShaped implements IRecipe {
	public final int recipeWidth;
	public final int recipeHeight;
	public final ItemStack[] recipeItems;
	private final ItemStack output;

	public RecipeShaped(int width, int height, ItemStack[] items, ItemStack output) {
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = items;
		this.output = output;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}
}
