/*
 * Builds the texture atlases the way the game's start does and checks how the icons are placed in
 * them. Every icon the models ask for must have its source image, lie inside the atlas without
 * overlapping any other, and have UVs that match its pixel position. A small atlas stitched by
 * hand shows the layout, the fallback image for missing art, the sort order and rejected input.
 * DynamicTextureTest and BlockModelTest also call stitch.
 */
package net.minecraft.client.render.stitcher;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.util.helper.Textures;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

public class AtlasStitcherTest {
	/** As the start does: GL, the game, every model (asking for its textures), then the atlases. */
	public static void stitch() throws Exception {
		TestDisplay.open();
		// Creates the game only when there is none, so every caller shares one instance.
		if (Minecraft.getMinecraft(null) == null) new Minecraft();
		// Building both dispatchers makes every model ask for its textures before the atlases are
		// generated.
		BlockModelDispatcher.getInstance();
		ItemModelDispatcher.getInstance();
		// A block atlas that already has an image means the stitching is done, so repeated calls
		// do not generate again.
		if (TextureRegistry.blockAtlas.atlas == null)
			for (AtlasStitcher atlas : TextureRegistry.stitcherMap.values()) atlas.generateAtlas();
	}

	@Test
	void everyTextureTheModelsAskForIsFoundAndPlacedApart() throws Exception {
		stitch();
		AtlasStitcher atlas = TextureRegistry.blockAtlas;
		List<IconCoordinate> icons = new ArrayList<>(atlas.textureMap.values());
		assertTrue(atlas.textureMap.containsKey("minecraft:bed_head_top"));
		for (IconCoordinate a : icons) {
			assertNotNull(getClass().getResource(a.sourceImage), a.key);
			assertTrue(a.iconX + a.width <= atlas.getAtlasWidth() && a.iconY + a.height <= atlas.getAtlasHeight(), a.key);
			assertEquals(a.iconX / (double) atlas.getAtlasWidth(), a.getIconUMin(), 1e-9);
			assertEquals((a.iconY + a.height) / (double) atlas.getAtlasHeight(), a.getIconVMax(), 1e-9);
			// Two rectangles are apart when one ends at or before the other starts on x or on y.
			for (IconCoordinate b : icons)
				assertTrue(a == b || a.iconX >= b.iconX + b.width || b.iconX >= a.iconX + a.width
						|| a.iconY >= b.iconY + b.height || b.iconY >= a.iconY + a.height, a.key + " overlaps " + b.key);
		}
		IconCoordinate stone = TextureRegistry.getTexture("minecraft:block/stone");
		// The stone tile's bottom-right pixel must hold opaque 0xFF808080 in the stitched image.
		assertEquals(0xFF808080, atlas.atlas.getRGB(stone.iconX + 15, stone.iconY + 15));
		atlas.bindTexture();
		// The uploaded GL texture has the same width as the atlas.
		assertEquals(atlas.getAtlasWidth(), GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
	}

	@Test
	void rowsFillASquareAndMissingArtGetsTheMissingTexture() throws Exception {
		stitch();
		AtlasStitcher atlas = new AtlasStitcher("textures/block", false);
		IconCoordinate stone = atlas.getTexture("minecraft:stone");
		IconCoordinate dirt = atlas.getTexture("minecraft:dirt");
		IconCoordinate missing = atlas.getTexture("minecraft:no_such_texture");
		atlas.generateAtlas();
		assertEquals(48, atlas.getAtlasWidth());
		// All x are 0 and the y add up to 48, which fits y 0, 16 and 32 for three 16-pixel icons.
		assertEquals(48, stone.iconY + dirt.iconY + missing.iconY);
		assertEquals(0, stone.iconX + dirt.iconX + missing.iconX);
		// The missing icon holds a copy of the missing texture. Two pixels are checked, since the
		// texture is not one flat colour.
		assertEquals(Textures.missingTexture.getRGB(0, 0), atlas.atlas.getRGB(missing.iconX, missing.iconY));
		assertEquals(Textures.missingTexture.getRGB(8, 0), atlas.atlas.getRGB(missing.iconX + 8, missing.iconY));
		assertNotEquals(Textures.missingTexture.getRGB(0, 0), Textures.missingTexture.getRGB(8, 0));
		IconCoordinate tall = new IconCoordinate(atlas, "minecraft:tall", "tall");
		// A 16 × 32 icon sorts before the 16 × 16 stone.
		tall.setDimension(16, 32);
		List<IconCoordinate> sorted = new ArrayList<>(List.of(stone, tall));
		Collections.sort(sorted);
		assertSame(tall, sorted.get(0));
		// Bytes that are not an image give null instead of an exception.
		assertNull(Textures.readImage(new ByteArrayInputStream(new byte[] {1, 2, 3})));
		// TextureRegistry.getTexture rejects this key with IllegalArgumentException, although the
		// atlas's own getTexture accepted it above.
		assertThrows(IllegalArgumentException.class, () -> TextureRegistry.getTexture("minecraft:stone"));
	}
}
