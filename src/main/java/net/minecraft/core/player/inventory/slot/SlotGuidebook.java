/*
 * A guidebook slot: shows a fixed stack (or nothing) of a recipe, either an ingredient cell or
 * the recipe's output.
 */
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class SlotGuidebook extends Slot {
	public final boolean isOutput;

	public SlotGuidebook(int id, int x, int y, ItemStack stack, boolean isOutput) {
		super(id, x, y);
		this.stack = stack;
		this.isOutput = isOutput;
	}
}
