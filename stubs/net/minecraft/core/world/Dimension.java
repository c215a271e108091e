// Stand-in for the host game: the world's dimensions.
package net.minecraft.core.world;

public class Dimension {
	public static final Dimension overworld = new Dimension(0);
	public static final Dimension nether = new Dimension(1);

	public final int id;

	public Dimension(int id) {
		this.id = id;
	}
}
