// Stand-in for the host game: the kinds of inventory clicks.
package net.minecraft.core;

public enum InventoryAction {
	CLICK_LEFT, CLICK_RIGHT, MOVE_STACK
}
