// Stand-in for the host game: the game's registries; only the recipe table is used here.
package net.minecraft.core.data.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.crafting.legacy.recipe.IRecipe;

public class Registries {
	public static List<IRecipe> RECIPES_LOCAL_COPY = new ArrayList<>();
	public static List<IRecipe> RECIPES = RECIPES_LOCAL_COPY;
}
