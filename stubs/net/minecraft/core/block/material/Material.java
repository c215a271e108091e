// Stand-in for the host game: block materials.
package net.minecraft.core.block.material;

public class Material {
	public static final Material air = new Material(false);
	public static final Material stone = new Material(true);
	public static final Material wood = new Material(true);
	public static final Material grass = new Material(true);
	public static final Material leaves = new Material(true);
	public static final Material plant = new Material(false);
	public static final Material metal = new Material(true);
	public static final Material cloth = new Material(true);
	public static final Material water = new Material(false);
	public static final Material lava = new Material(false);

	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
