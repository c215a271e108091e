/*
 * Loads six 16-entry color palettes from one-pixel-tall images in the current texture pack, and
 * can draw a palette back into an image. Each image is read through the texture pack, decoded with
 * ImageIO, and copied pixel by pixel into the matching shared array in place. loadColors must run
 * before the arrays are read; until then every slot is null.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.Color;

public abstract class Colors {

	public static final Color[] allChatColors = new Color[16];
	public static final Color[] allPlankColors = new Color[16];
	public static final Color[] allLampColors = new Color[16];
	public static final Color[] allFlagColors = new Color[16];
	public static final Color[] allSignColors = new Color[16];
	public static final Color[] allRedstoneColors = new Color[16];
	
	public static void loadColors() {
		fillColorArray("/misc/colors_chat.png", allChatColors);
		fillColorArray("/misc/colors_planks.png", allPlankColors);
		fillColorArray("/misc/colors_signs.png", allSignColors);
		fillColorArray("/misc/colors_lamps.png", allLampColors);
		fillColorArray("/misc/colors_flag.png", allFlagColors);
		fillColorArray("/misc/colors_redstone.png", allRedstoneColors);
	}
	
	public static void fillColorArray(String path, Color[] colors) {
		try (InputStream stream = Minecraft.getMinecraft(Colors.class).texturePackList.getResourceAsStream(path)) {
			BufferedImage image = ImageIO.read(stream);
			
			fillColorArray(colors, image);
		}
		catch (Exception e) {
			// Any failure, such as a missing resource or a wrong image size, surfaces as a
			// RuntimeException naming the path.
			throw new RuntimeException("Failed to load colors from image: " + path);
		}
	}
	
	public static Color[] fillColorArray(Color[] colors, BufferedImage image) {
		// The image must be exactly colors.length pixels wide and 1 tall, e.g. 16 x 1; pixel i
		// becomes entry i, alpha included.
		if (image.getWidth() == colors.length && image.getHeight() == 1) {
			for (int i = 0; i < colors.length; ++i) {
				colors[i] = new Color().setARGB(image.getRGB(i, 0));
			}
			return colors;
		} else {
			throw new RuntimeException("Invalid Color image size! Must be " + colors.length + " x 1");
		}
	}
	
	public static BufferedImage createColorImage(Color[] colors, int scale) {
		// Each color becomes a scale-by-scale square laid left to right, so 16 colors at scale 4
		// give a 64 x 4 image.
		int w = colors.length * scale;
		int h = scale;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		for (int i = 0; i < colors.length; ++i) {
			Color c = colors[i];
			g.setColor(new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()));
			g.fillRect(i * scale, 0, scale, scale);
		}
		return image;
	}
	
}
