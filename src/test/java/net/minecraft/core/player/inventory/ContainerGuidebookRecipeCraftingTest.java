package net.minecraft.core.player.inventory;

import java.util.List;

import net.minecraft.core.crafting.legacy.type.RecipeShaped;
import net.minecraft.core.crafting.legacy.type.RecipeShapeless;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ContainerGuidebookRecipeCraftingTest {
	@Test
	void aShapedRecipeFillsItsCellsAndTheOutputSlot() {
		ItemStack stick = new ItemStack(Item.stick, 5);
		RecipeShaped recipe = new RecipeShaped(1, 2, new ItemStack[] { stick, stick }, new ItemStack(Item.dye, 4));
		List<Slot> slots = new ContainerGuidebookRecipeCrafting(recipe).inventorySlots;
		assertEquals(5, slots.size());
		assertEquals(Item.stick, slots.get(0).getStack().item);
		assertEquals(1, slots.get(0).getStack().stackSize);
		assertEquals(5, stick.stackSize);
		assertNull(slots.get(1).getStack());
		assertEquals(Item.stick, slots.get(2).getStack().item);
		assertEquals(4, slots.get(4).getStack().stackSize);
	}

	@Test
	void aWideShapedRecipeUsesTheThreeByThreeGrid() {
		ItemStack stick = new ItemStack(Item.stick);
		RecipeShaped recipe = new RecipeShaped(3, 1, new ItemStack[] { stick, null, stick }, new ItemStack(Item.dye));
		List<Slot> slots = new ContainerGuidebookRecipeCrafting(recipe).inventorySlots;
		assertEquals(10, slots.size());
		assertNull(slots.get(1).getStack());
		assertEquals(37, slots.get(2).xDisplayPosition);
		assertEquals(Item.dye, slots.get(9).getStack().item);
	}

	@Test
	void shapelessIngredientsFillTheCellsInOrder() {
		List<ItemStack> items = List.of(new ItemStack(Item.bone), new ItemStack(Item.stick), new ItemStack(Item.dye), new ItemStack(Item.bone), new ItemStack(Item.seedsWheat));
		List<Slot> slots = new ContainerGuidebookRecipeCrafting(new RecipeShapeless(items, new ItemStack(Item.dye))).inventorySlots;
		assertEquals(6, slots.size());
		assertEquals(Item.seedsWheat, slots.get(4).getStack().item);
		assertEquals(19, slots.get(4).xDisplayPosition);
		assertEquals(9, slots.get(5).id);
	}

	@Test
	void anUnsupportedRecipeIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new ContainerGuidebookRecipeCrafting(null));
	}
}
