/*
 * Image loading for the atlases. readImage decodes a png stream and answers the shared missing
 * texture, a 16x16 magenta and black checkerboard, when the stream is absent or unreadable.
 */
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Textures {
    public static final BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    static {
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                missingTexture.setRGB(x, y, (x < 8) == (y < 8) ? 0xFFF800F8 : 0xFF000000);
            }
        }
    }

    /**
     * Closes the stream after reading; ImageIO's null for an unknown format is passed on.
     */
    public static BufferedImage readImage(InputStream stream) {
        if (stream == null) {
            return missingTexture;
        }
        try (InputStream in = stream) {
            return ImageIO.read(in);
        } catch (IOException e) {
            return missingTexture;
        }
    }
}
