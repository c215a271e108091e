// Stand-in for the host game: direction tables for beds: for each direction (0 south, 1 west, 2 north, 3 east) the side ids.
package net.minecraft.core.block.logic;

public class BedDirections {
	/** The side id facing the head, per direction. */
	public static final int[] headOfBedMap = { 3, 4, 2, 5 };
	/** The direction a foot half looks back along, per direction. */
	public static final int[] footToHeadMap = { 2, 3, 0, 1 };
	/** Per direction and side id: 2/3 the foot/head ends, 4/5 the sides, 0/1 bottom/top. */
	public static final int[][] bedDirection = {
		{ 0, 1, 2, 3, 5, 4 },
		{ 0, 1, 5, 4, 3, 2 },
		{ 0, 1, 3, 2, 4, 5 },
		{ 0, 1, 4, 5, 2, 3 }
	};
}
