package net.minecraft.core.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.Test;

class BlockFenceThinTest {
	private static double[] box(World world) {
		AABB b = Block.fenceChainlink.getCollisionBoundingBoxFromPool(world, 5, 1, 5);
		return new double[] {b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ};
	}

	@Test
	void boxReachesOnlyTheNeighboursItJoins() {
		World world = new World();
		world.setBlockAndMetadata(5, 1, 5, Block.fenceChainlink.id, 0);
		assertArrayEquals(new double[] {5.375, 1, 5.375, 5.625, 2, 5.625}, box(world));
		world.setBlockAndMetadata(6, 1, 5, Block.stone.id, 0);
		world.setBlockAndMetadata(5, 1, 4, Block.fenceChainlink.id, 0);
		world.setBlockAndMetadata(4, 1, 5, Block.flowerRed.id, 0);
		assertArrayEquals(new double[] {5.375, 1, 5, 6, 2, 5.625}, box(world));
		Block.fenceChainlink.setBlockBoundsBasedOnState(world, 5, 1, 5);
		Block f = Block.fenceChainlink;
		assertArrayEquals(new double[] {0.375, 0, 0, 1, 1, 0.625}, new double[] {f.minX, f.minY, f.minZ, f.maxX, f.maxY, f.maxZ});
	}
}
