// Stand-in for the host game: a set of slots a screen shows.
package net.minecraft.core.player.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.player.inventory.slot.Slot;

public abstract class Container {
	public final List<Slot> inventorySlots = new ArrayList<>();

	protected Slot addSlot(Slot slot) {
		inventorySlots.add(slot);
		return slot;
	}

	public abstract List<Integer> getMoveSlots(InventoryAction action, Slot slot, int target, EntityPlayer player);

	public abstract List<Integer> getTargetSlots(InventoryAction action, Slot slot, int target, EntityPlayer player);
}
