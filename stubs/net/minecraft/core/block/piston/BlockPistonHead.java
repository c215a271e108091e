// Stand-in for the host game: a piston head, whose face may borrow the base's texture while it moves.
package net.minecraft.core.block.piston;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.material.Material;

public class BlockPistonHead extends Block {
	public IconCoordinate faceTexture;

	public BlockPistonHead(String key, int id, Material material) {
		super(key, id, material);
	}

	public void setFaceTexture(IconCoordinate texture) {
		this.faceTexture = texture;
	}

	public void resetFace() {
		this.faceTexture = null;
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
