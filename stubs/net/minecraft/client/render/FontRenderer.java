// Stand-in for the host game: draws text, each string rendered once with a system font into a texture and kept.
package net.minecraft.client.render;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * Draws text by rendering each distinct string once with a sans-serif system font into a cached
 * texture, and strips § colour codes; the game instead draws glyphs from its bitmap font sheet and
 * applies those codes as colours.
 */
public class FontRenderer {
	private static final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 16);
	private final Map<String, int[]> textures = new HashMap<>();
	private final FontMetrics metrics;

	public FontRenderer() {
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		metrics = g.getFontMetrics(font);
		g.dispose();
	}

	private static String strip(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	public int getStringWidth(String text) {
		return (metrics.stringWidth(strip(text)) + 1) / 2;
	}

	public void drawStringWithShadow(String text, int x, int y, int color) {
		drawString(text, x + 1, y + 1, (color & 0xfcfcfc) >> 2 | color & 0xff000000);
		drawString(text, x, y, color);
	}

	public void drawString(String text, int x, int y, int color) {
		text = strip(text);
		if (text.isEmpty()) {
			return;
		}
		int[] texture = textures.computeIfAbsent(text, this::upload);
		if ((color & 0xff000000) == 0) {
			color |= 0xff000000;
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture[0]);
		GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
		float w = texture[1] / 2F, h = texture[2] / 2F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2f(x, y - 1);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex2f(x, y - 1 + h);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex2f(x + w, y - 1 + h);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex2f(x + w, y - 1);
		GL11.glEnd();
		GL11.glColor4f(1, 1, 1, 1);
	}

	private int[] upload(String text) {
		BufferedImage image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		g.drawString(text, 0, metrics.getAscent());
		g.dispose();
		int id = GLAllocation.generateTexture();
		Minecraft.getMinecraft(this).renderEngine.setupTexture(image, id, false);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		return new int[] { id, image.getWidth(), image.getHeight() };
	}
}
