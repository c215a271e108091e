// Stand-in for the host game: a crafting recipe.
package net.minecraft.core.crafting.legacy.recipe;

import net.minecraft.core.item.ItemStack;

public interface IRecipe {
	ItemStack getRecipeOutput();
}
