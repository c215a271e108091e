// Stand-in for the host game: a block being moved by a piston; progress runs 0 to 1 over ten ticks, then starts again.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.entity.TileEntity;

/**
 * Progress climbs 0.1 per tick and wraps after reaching 1, so the move repeats forever; the game's
 * piston instead finishes and places the block.
 */
public class TileEntityPistonMoving extends TileEntity {
	private final int movedId;
	private final int direction;
	private final boolean extending;
	private final boolean sourcePiston;
	private float progress, lastProgress;

	public TileEntityPistonMoving(int movedId, int direction, boolean extending, boolean sourcePiston) {
		this.movedId = movedId;
		this.direction = direction;
		this.extending = extending;
		this.sourcePiston = sourcePiston;
	}

	public int getMovedId() {
		return movedId;
	}

	public boolean isExtending() {
		return extending;
	}

	public boolean isSourcePiston() {
		return sourcePiston;
	}

	public float getProgress(float partialTick) {
		return Math.min(1.0F, lastProgress + (progress - lastProgress) * partialTick);
	}

	private float offset(float partialTick, int axis) {
		int[][] dirs = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		float p = extending ? getProgress(partialTick) - 1.0F : 1.0F - getProgress(partialTick);
		return p * dirs[direction][axis];
	}

	public float getXOff(float partialTick) {
		return offset(partialTick, 0);
	}

	public float getYOff(float partialTick) {
		return offset(partialTick, 1);
	}

	public float getZOff(float partialTick) {
		return offset(partialTick, 2);
	}

	@Override
	public void tick() {
		lastProgress = progress >= 1.0F ? 0.0F : progress;
		progress = progress >= 1.0F ? 0.1F : progress + 0.1F;
	}
}
