package net.minecraft.client.render.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.lwjgl.opengl.GL11.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.AtlasStitcherTest;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.client.render.tessalator.TessellatorStandard;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.block.entity.TileEntityMeshGold;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;

class TileEntityRendererTest {
	final List<double[]> vertices = new ArrayList<>();
	final Tessellator recorder = new TessellatorStandard() {
		@Override
		public void addVertexWithUV(double x, double y, double z, double u, double v) {
			vertices.add(new double[] {x, y, z});
		}
	};
	World world = new World();

	@BeforeEach
	void stitch() throws Exception {
		AtlasStitcherTest.stitch();
		Minecraft.getMinecraft(this).theWorld = world;
	}

	@Test
	void movingPistonDrawsTheHeadAloneOrWithItsBase() {
		TileEntityRenderer.register(TileEntityPistonMoving.class, new TileEntityRendererPiston());
		TileEntityRenderer.setWorld(world);
		world.setBlockAndMetadata(4, 1, 4, Block.pistonMoving.id, 1);
		TileEntityPistonMoving head = new TileEntityPistonMoving(Block.pistonHead.id, 1, true, false);
		TileEntityPistonMoving base = new TileEntityPistonMoving(Block.pistonBase.id, 1, false, true);
		world.setTileEntity(4, 1, 4, head);
		world.setTileEntity(4, 1, 4, base);
		world.tick();
		TileEntityRenderer.renderTileEntity(recorder, head, 0, 0, 0, 1.0F);
		assertEquals(48, vertices.size());
		vertices.clear();
		TileEntityRenderer.renderTileEntity(recorder, base, 0, 0, 0, 1.0F);
		assertEquals(72, vertices.size());
	}

	@Test
	void flowerJarDrawsItsFlowerOnlyWhenFilled() {
		TileEntityRendererFlowerJar renderer = new TileEntityRendererFlowerJar();
		renderer.onWorldChanged(world);
		TileEntityFlowerJar jar = new TileEntityFlowerJar();
		world.setTileEntity(4, 1, 4, jar);
		renderer.doRender(recorder, jar, 0, 0, 0, 0);
		assertEquals(0, vertices.size());
		jar.flowerInPot = Block.flowerRed.id;
		renderer.doRender(recorder, jar, 0, 0, 0, 0);
		assertEquals(24, vertices.size());
	}

	@Test
	void meshShowsItsFilterItemOnScreen() {
		TileEntityMeshGold mesh = new TileEntityMeshGold();
		mesh.filterItem = new ItemStack(Item.bone);
		world.setTileEntity(4, 1, 4, mesh);
		glMatrixMode(GL_PROJECTION);
		glLoadIdentity();
		glOrtho(-1, 1, -1, 1, -10, 10);
		glMatrixMode(GL_MODELVIEW);
		glLoadIdentity();
		glDisable(GL_DEPTH_TEST);
		glDisable(GL_CULL_FACE);
		glDisable(GL_LIGHTING);
		glEnable(GL_TEXTURE_2D);
		glClearColor(0, 0, 0, 1);
		glClear(GL_COLOR_BUFFER_BIT);
		new TileEntityRendererMesh().doRender(recorder, mesh, -0.5, -0.5, -0.5, 0);
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		glReadPixels(427, 240, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, pixel);
		assertEquals(230, pixel.get(0) & 255, 2);
		assertEquals(0, vertices.size());
	}
}
