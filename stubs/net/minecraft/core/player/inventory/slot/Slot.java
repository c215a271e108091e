// Stand-in for the host game: an inventory slot at a screen position.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class Slot {
	public final int id;
	public final int xDisplayPosition;
	public final int yDisplayPosition;
	protected ItemStack stack;

	public Slot(int id, int x, int y) {
		this.id = id;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	public ItemStack getStack() {
		return stack;
	}
}
