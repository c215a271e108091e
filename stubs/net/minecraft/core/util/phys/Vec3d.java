// Stand-in for the host game: a 3D vector.
package net.minecraft.core.util.phys;

public class Vec3d {
	public final double xCoord, yCoord, zCoord;

	public Vec3d(double x, double y, double z) {
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}
}
