// Stand-in for the host game: the view point, following an entity's eyes.
package net.minecraft.client.render.camera;

import net.minecraft.core.entity.Entity;

public class Camera {
	public final Entity entity;
	public double eyeHeight = 1.62;

	public Camera(Entity entity) {
		this.entity = entity;
	}

	public double getX(float partialTick) {
		return entity.xo + (entity.x - entity.xo) * partialTick;
	}

	public double getY(float partialTick) {
		return entity.yo + (entity.y - entity.yo) * partialTick + eyeHeight;
	}

	public double getZ(float partialTick) {
		return entity.zo + (entity.z - entity.zo) * partialTick;
	}
}
