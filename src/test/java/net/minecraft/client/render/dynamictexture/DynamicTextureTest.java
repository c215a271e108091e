/*
 * Checks the animated textures through what actually reaches the atlas texture: after tickAll, the
 * whole atlas is read back from GL, and one tile's pixels are cut out. The calendar's colours
 * follow the season set through the world time. The two water tiles must change from one tick to
 * the next. The atlases must be stitched and the textures registered before any tick.
 */
package net.minecraft.client.render.dynamictexture;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.nio.ByteBuffer;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FogManagerTest;
import net.minecraft.client.render.stitcher.AtlasStitcherTest;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.world.season.SeasonManagerCycle;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;

public class DynamicTextureTest {
	private static final String CALENDAR = "minecraft:item/tool_calendar", STILL = "minecraft:block/water_still", FLOWING = "minecraft:block/water_flowing";

	/** The tile's pixels as uploaded into its atlas texture, as 0xRRGGBB row by row. */
	private static int[] tile(String key) {
		IconCoordinate icon = TextureRegistry.getTexture(key);
		ByteBuffer b = BufferUtils.createByteBuffer(icon.parentAtlas.getAtlasWidth() * icon.parentAtlas.getAtlasHeight() * 4);
		glBindTexture(GL_TEXTURE_2D, icon.parentAtlas.getTextureId());
		glGetTexImage(GL_TEXTURE_2D, 0, GL_RGBA, GL_UNSIGNED_BYTE, b);
		int[] rgb = new int[icon.getArea()];
		for (int p = 0; p < rgb.length; p++) {
			// Tile pixel p is row p / width and column p % width, offset by the icon's place in
			// the atlas and scaled by 4 bytes. For example, an icon at 32, 16 with width 16 in a
			// 256-wide atlas puts p = 17 at ((16 + 1) × 256 + 32 + 1) × 4.
			int i = ((icon.iconY + p / icon.width) * icon.parentAtlas.getAtlasWidth() + icon.iconX + p % icon.width) * 4;
			// Masking with 255 makes each signed byte unsigned before it is packed as 0xRRGGBB.
			rgb[p] = (b.get(i) & 255) << 16 | (b.get(i + 1) & 255) << 8 | b.get(i + 2) & 255;
		}
		return rgb;
	}

	@Test
	void calendarShowsTheSeasonAndWaterMovesEachTick() throws Exception {
		AtlasStitcherTest.stitch();
		Minecraft mc = FogManagerTest.game();
		DynamicTexture.registerAll(mc);
		SeasonManagerCycle seasons = (SeasonManagerCycle) mc.theWorld.seasonManager;
		// The middle of the second season, one and a half seasons of ticks.
		seasons.worldTime = 24000 * 7 * 3 / 2;
		DynamicTexture.tickAll();
		// Pixel 3 × 16 + 7 is row 3, column 7 of the 16-wide tile.
		assertEquals(0xF0D830, tile(CALENDAR)[3 * 16 + 7]);
		assertEquals(0x8C5A32, tile(CALENDAR)[7 * 16 + 1]);
		// Seven halves of a season is the middle of the fourth season.
		seasons.worldTime = 24000 * 7 * 7 / 2;
		DynamicTexture.tickAll();
		assertEquals(0xF0F8FF, tile(CALENDAR)[3 * 16 + 7]);
		// Twenty more ticks move the water along before its tiles are sampled.
		for (int i = 0; i < 20; i++) DynamicTexture.tickAll();
		int[] still = tile(STILL), flowing = tile(FLOWING);
		// Only the blue channel of the still water's first pixel is checked.
		assertEquals(0xFF, still[0] & 0xFF);
		DynamicTexture.tickAll();
		assertFalse(Arrays.equals(still, tile(STILL)));
		assertFalse(Arrays.equals(flowing, tile(FLOWING)));
	}
}
