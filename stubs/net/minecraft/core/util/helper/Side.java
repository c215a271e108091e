// Stand-in for the host game: the six block faces with their ids.
package net.minecraft.core.util.helper;

public enum Side {
	BOTTOM, TOP, NORTH, SOUTH, WEST, EAST;

	public int getId() {
		return ordinal();
	}
}
