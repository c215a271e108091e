/*
 * A dynamic texture that turns a dial inside an item icon. The icon keeps its own pixels, read
 * from the stitched atlas, except its marker pixels (red equal to blue, no green), which show the
 * dial image turned by getAngle around the icon's centre and shaded by the marker's brightness. A
 * subclass supplies the angle in radians; it is asked for once per tick.
 */
package net.minecraft.client.render.dynamictexture;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.util.helper.Textures;

public abstract class DynamicTextureAbstractClock extends DynamicTexture {
    protected final Minecraft minecraft;
    private final int[] iconPixels;
    private final int[] dialPixels;
    private final int dialWidth;
    private final int dialHeight;

    public DynamicTextureAbstractClock(Minecraft minecraft, String dialImage, IconCoordinate texture) {
        super(texture);
        this.minecraft = minecraft;
        this.iconPixels = texture.parentAtlas.atlas.getRGB(texture.iconX, texture.iconY, texture.width, texture.height, null, 0, texture.width);
        BufferedImage dial = Textures.readImage(minecraft.texturePackList.getResourceAsStream(dialImage));
        this.dialWidth = dial.getWidth();
        this.dialHeight = dial.getHeight();
        this.dialPixels = dial.getRGB(0, 0, this.dialWidth, this.dialHeight, null, 0, this.dialWidth);
    }

    public abstract double getAngle();

    @Override
    public void update() {
        double angle = this.getAngle();
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        for (int i = 0; i < this.iconPixels.length; i++) {
            int pixel = this.iconPixels[i];
            int r = pixel >> 16 & 255;
            int g = pixel >> 8 & 255;
            int b = pixel & 255;
            if (r == b && g == 0 && b > 0) {
                // The pixel's centre relative to the icon's centre, in -1..1 on both axes, is
                // turned by the angle and looked up at the same place of the dial.
                double x = (i % this.texture.width + 0.5) / this.texture.width * 2.0 - 1.0;
                double y = (i / this.texture.width + 0.5) / this.texture.height * 2.0 - 1.0;
                int dialX = (int) Math.floor((x * cos + y * sin + 1.0) / 2.0 * this.dialWidth);
                int dialY = (int) Math.floor((y * cos - x * sin + 1.0) / 2.0 * this.dialHeight);
                int shade = b;
                pixel = this.dialPixels[pmod(dialX, this.dialWidth) + pmod(dialY, this.dialHeight) * this.dialWidth];
                r = (pixel >> 16 & 255) * shade / 255;
                g = (pixel >> 8 & 255) * shade / 255;
                b = (pixel & 255) * shade / 255;
            }
            this.imageData[i * 4] = (byte) r;
            this.imageData[i * 4 + 1] = (byte) g;
            this.imageData[i * 4 + 2] = (byte) b;
            this.imageData[i * 4 + 3] = (byte) (pixel >>> 24);
        }
    }
}
