/*
 * Renders single blocks through the model that BlockModelDispatcher gives them, and records each
 * vertex in place of drawing it. The shapes are judged from the recorded vertices: their bounds,
 * their count, the sides that a face normal built from each quad's winding points to, and the
 * width along x and z. The textures must be stitched before any model renders.
 */
package net.minecraft.client.render.block.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.stitcher.AtlasStitcherTest;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.client.render.tessalator.TessellatorStandard;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockModelTest {
	/**
	 * Shared by every draw, cleared at its start and filled by the recorder, so it holds only the
	 * latest block's vertices.
	 */
	static final List<double[]> vertices = new ArrayList<>();
	/**
	 * Overrides only the vertex call, keeping position and texture coordinates instead of sending
	 * them on.
	 */
	static final Tessellator recorder = new TessellatorStandard() {
		@Override
		public void addVertexWithUV(double x, double y, double z, double u, double v) {
			vertices.add(new double[] {x, y, z, u, v});
		}
	};

	@BeforeAll
	static void stitch() throws Exception {
		AtlasStitcherTest.stitch();
	}

	/** Draws the block at 4,1,4 on a stone floor through its registered model. */
	static List<double[]> draw(Block block, int meta, boolean culling) {
		World world = new World();
		world.setBlockAndMetadata(4, 0, 4, Block.stone.id, 0);
		world.setBlockAndMetadata(4, 1, 4, block.id, meta);
		BlockModel.setRenderBlocks(new RenderBlocks(world, world));
		vertices.clear();
		BlockModel<?> model = BlockModelDispatcher.getInstance().getDispatch(block);
		// The render must report that it drew something. culling picks between the normal render
		// and renderNoCulling.
		assertTrue(culling ? model.render(recorder, 4, 1, 4) : model.renderNoCulling(recorder, 4, 1, 4));
		return vertices;
	}

	/** The side id each drawn quad faces, from its winding. */
	static Set<Integer> sides(List<double[]> v) {
		Set<Integer> sides = new HashSet<>();
		// Takes the vertices four at a time, one quad each. The normal is the cross product (b −
		// a) × (c − a) of the quad's first three corners.
		for (int i = 0; i < v.size(); i += 4) {
			double[] a = v.get(i), b = v.get(i + 1), c = v.get(i + 2);
			double nx = (b[1] - a[1]) * (c[2] - a[2]) - (b[2] - a[2]) * (c[1] - a[1]);
			double ny = (b[2] - a[2]) * (c[0] - a[0]) - (b[0] - a[0]) * (c[2] - a[2]);
			double nz = (b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0]);
			// Ids are 0 down, 1 up, 2 north (−z), 3 south (+z), 4 west (−x) and 5 east (+x). A y
			// part is checked before a z part, and a z part before x.
			sides.add(Math.abs(ny) > 0 ? (ny > 0 ? 1 : 0) : Math.abs(nz) > 0 ? (nz > 0 ? 3 : 2) : nx > 0 ? 5 : 4);
		}
		return sides;
	}

	@Test
	void eachModelDrawsQuadsInItsCell() {
		Block[] blocks = {Block.bed, Block.basket, Block.doorOak, Block.spikes, Block.stairsPlanksOak, Block.torchCoal, Block.pistonBase, Block.pistonHead};
		for (Block block : blocks) {
			// The basket uses meta 4; every other block uses meta 1.
			List<double[]> v = draw(block, block == Block.basket ? 4 : 1, true);
			assertTrue(v.size() >= 16 && v.size() % 4 == 0, block.key);
			// Every vertex stays within half a block around cell 4..5 horizontally and between
			// heights 1 and 2.25.
			for (double[] p : v) assertTrue(p[0] >= 3.5 && p[0] <= 5.5 && p[1] >= 1 && p[1] <= 2.25 && p[2] >= 3.5 && p[2] <= 5.5, block.key);
		}
		// 68 vertices is 17 quads for spikes at meta 1; meta 0 gives 20 vertices, or 5 quads.
		assertEquals(68, draw(Block.spikes, 1, true).size());
		assertEquals(20, draw(Block.spikes, 0, true).size());
		// Stairs at meta 9 without culling give 48 vertices, or 12 quads.
		assertEquals(48, draw(Block.stairsPlanksOak, 9, false).size());
	}

	@Test
	void solidNeighboursHideFlushFacesUnlessCullingIsOff() {
		// The stone floor hides the bottom face, side 0.
		assertEquals(Set.of(1, 2, 3, 4, 5), sides(draw(Block.stone, 0, true)));
		// Without culling, all six faces give 24 vertices.
		assertEquals(24, draw(Block.stone, 0, false).size());
	}

	@Test
	void bedHalvesHideTheSideTowardsEachOther() {
		// Entry d is the side that meta d, and then meta d | 8, must leave out.
		int[] headHides = {3, 4, 2, 5}, footHides = {2, 5, 3, 4};
		for (int d = 0; d < 4; d++) {
			assertFalse(sides(draw(Block.bed, d, true)).contains(headHides[d]));
			assertEquals(5, sides(draw(Block.bed, d | 8, true)).size());
			// vertices still holds the meta d | 8 draw from the line above.
			assertFalse(sides(vertices).contains(footHides[d]));
		}
	}

	@Test
	void doorSwingsOpen() {
		double[] closed = extent(draw(Block.doorOak, 1, true)), open = extent(draw(Block.doorOak, 5, true));
		// Closed, the door spans the whole cell in x and 0.1875 in z; open, the two widths swap.
		assertArrayEquals(new double[] {1, 0.1875}, closed, 1e-9);
		assertArrayEquals(new double[] {0.1875, 1}, open, 1e-9);
	}

	/** Width of the drawn geometry along x and z. */
	static double[] extent(List<double[]> v) {
		double[] r = {0, 0};
		for (int axis = 0; axis < 2; axis++) {
			// Axis 0 reads x at index 0, and axis 1 reads z at index 2.
			final int a = axis * 2;
			r[axis] = v.stream().mapToDouble(p -> p[a]).max().getAsDouble() - v.stream().mapToDouble(p -> p[a]).min().getAsDouble();
		}
		return r;
	}
}
