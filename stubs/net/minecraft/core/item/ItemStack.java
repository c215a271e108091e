// Stand-in for the host game: a stack of items.
package net.minecraft.core.item;

public class ItemStack {
	public final Item item;
	public int stackSize;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int stackSize) {
		this.item = item;
		this.stackSize = stackSize;
	}

	public Item getItem() {
		return item;
	}

	public ItemStack copy() {
		return new ItemStack(item, stackSize);
	}
}
