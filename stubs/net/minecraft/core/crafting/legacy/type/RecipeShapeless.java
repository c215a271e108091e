// Stand-in for the host game: a shapeless crafting recipe.
package net.minecraft.core.crafting.legacy.type;

import java.util.List;

import net.minecraft.core.crafting.legacy.recipe.IRecipe;
import net.minecraft.core.item.ItemStack;

public class RecipeShapeless implements IRecipe {
	public final List<ItemStack> recipeItems;
	private final ItemStack output;

	public RecipeShapeless(List<ItemStack> items, ItemStack output) {
		this.recipeItems = items;
		this.output = output;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}
}
