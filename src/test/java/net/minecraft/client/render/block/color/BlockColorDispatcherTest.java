/*
 * Checks the colours that BlockColorDispatcher gives blocks placed in a fresh world, after the
 * colour palettes and the colour properties file are loaded. Season progress is set through the
 * world time. The tests cover fixed, biome-based and seasonal colours, redstone power, grass
 * blending near a season's end, tall grass on scorched soil, and the palette and property helpers,
 * including their failures.
 */
package net.minecraft.client.render.block.color;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.colorizer.ColorProperties;
import net.minecraft.client.render.colorizer.ColorizerGrass;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.SeasonManagerCycle;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BlockColorDispatcherTest {
	/**
	 * Ticks in one seven-day season.
	 */
	private static final int SEASON = 24000 * 7;

	@BeforeAll
	static void load() throws Exception {
		// Created first, so the colour loading below runs with a game instance present.
		new Minecraft();
		Colors.loadColors();
		Properties colors = new Properties();
		try (InputStream in = Minecraft.class.getResourceAsStream("/misc/colors.properties")) {
			colors.load(in);
		}
		ColorProperties.loadColors(colors);
	}

	private static int color(World world, Block block, int meta) {
		// The block goes at height 4, so a test can put different soil under it at height 3.
		world.setBlockAndMetadata(1, 4, 1, block.id, meta);
		return BlockColorDispatcher.getInstance().getDispatch(block).getWorldColor(world, 1, 4, 1);
	}

	private static World worldAt(int seasonIndex, float progress) {
		World world = new World();
		((SeasonManagerCycle) world.seasonManager).worldTime = (long) ((seasonIndex + progress) * SEASON);
		return world;
	}

	@Test
	void eachBlockGetsItsColour() {
		World world = worldAt(1, 0.5F);
		// Stone is left untinted.
		assertEquals(0xFFFFFF, color(world, Block.stone, 0));
		assertEquals(ColorizerGrass.getGrassColor(world.temperature, world.humidity), color(world, Block.grass, 0));
		assertNotEquals(color(world, Block.leavesBirch, 0), color(world, Block.leavesPine, 0));
		assertNotEquals(0xFFFFFF, color(world, Block.fluidWaterStill, 0));
		assertNotEquals(color(world, Block.tallgrass, 0), 0xFFFFFF);
	}

	@Test
	void redstoneWireFollowsItsPowerLevel() {
		World world = new World();
		assertEquals(Colors.allRedstoneColors[0].getARGB(), color(world, Block.wireRedstone, 0));
		assertEquals(Colors.allRedstoneColors[15].getARGB(), color(world, Block.wireRedstone, 15));
		assertNotEquals(color(world, Block.wireRedstone, 0), color(world, Block.wireRedstone, 15));
	}

	@Test
	void grassAndLeavesChangeWithTheSeasonAndBlendNearItsEnd() {
		int summer = color(worldAt(1, 0.5F), Block.grass, 0);
		assertNotEquals(summer, color(worldAt(2, 0.5F), Block.grass, 0));
		assertNotEquals(color(worldAt(1, 0.5F), Block.leavesOak, 0), color(worldAt(2, 0.5F), Block.leavesOak, 0));
		int lateSummer = color(worldAt(1, 0.95F), Block.grass, 0);
		int fall = color(worldAt(2, 0.5F), Block.grass, 0);
		// Only the red channel is compared: grass at 95 % of summer must already be closer to fall
		// than mid-summer grass is.
		assertTrue(Math.abs((lateSummer >> 16 & 255) - (fall >> 16 & 255)) < Math.abs((summer >> 16 & 255) - (fall >> 16 & 255)));
	}

	@Test
	void tallGrassOnScorchedSoilAndInWinter() {
		World world = worldAt(3, 0.5F);
		world.setBlockAndMetadata(1, 3, 1, Block.dirtScorched.id, 0);
		// Over scorched dirt, tall grass takes a fixed colour even in the fourth season.
		assertEquals(0xffcc58, color(world, Block.tallgrass, 0));
		world.setBlockAndMetadata(1, 3, 1, Block.grass.id, 0);
		// With grass under it again, tall grass in the fourth season differs from mid-summer tall
		// grass.
		assertNotEquals(color(worldAt(1, 0.5F), Block.tallgrass, 0), color(world, Block.tallgrass, 0));
	}

	@Test
	void palettesAndColourProperties() {
		for (Color[] palette : new Color[][] { Colors.allChatColors, Colors.allPlankColors, Colors.allLampColors, Colors.allFlagColors, Colors.allSignColors, Colors.allRedstoneColors }) {
			assertNotNull(palette[15]);
		}
		// An 8-pixel image cannot fill 16 colours, so the fill throws.
		assertThrows(RuntimeException.class, () -> Colors.fillColorArray(new Color[16], new BufferedImage(8, 1, BufferedImage.TYPE_INT_ARGB)));
		BufferedImage image = Colors.createColorImage(Colors.allRedstoneColors, 4);
		// Sixteen colours at 4 pixels each give 64 pixels.
		assertEquals(64, image.getWidth());
		// x 13 falls in the fourth 4-pixel band (13 / 4 = 3), which holds colour 3.
		assertEquals(Colors.allRedstoneColors[3].getARGB(), image.getRGB(13, 3));
		// Channels scale to 255 and truncate: 0.5 gives 127, which is 0x7F.
		assertEquals(0xFF7F00, ColorProperties.fRGB2iRGB(1, 0.5F, 0));
		// An empty property set throws instead of loading nothing.
		assertThrows(RuntimeException.class, () -> ColorProperties.loadColors(new Properties()));
	}
}
