/*
 * One texture's place in an atlas. It holds the source image while the atlas is being built, then
 * only its pixel position and size, which the UV getters turn into texture coordinates through
 * the parent atlas's reciprocal size. Entries sort tallest first so the stitcher's rows open with
 * their highest icon.
 */
package net.minecraft.client.render.stitcher;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class IconCoordinate implements Comparable<IconCoordinate> {
    public final AtlasStitcher parentAtlas;
    public final String key;
    public final String sourceImage;
    public int width;
    public int height;
    public int iconX;
    public int iconY;
    private BufferedImage image;

    public IconCoordinate(AtlasStitcher parentAtlas, String key, String sourceImage) {
        this.parentAtlas = parentAtlas;
        this.key = key;
        this.sourceImage = sourceImage;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public void setDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getArea() {
        return width * height;
    }

    public void setPosition(int x, int y) {
        this.iconX = x;
        this.iconY = y;
    }

    public void drawToAtlas(Graphics2D atlas) {
        atlas.drawImage(image, iconX, iconY, width, height, null);
    }

    public void discardImage() {
        this.image = null;
    }

    @Override
    public int compareTo(IconCoordinate other) {
        return Integer.compare(other.height, this.height);
    }

    public double getIconUMin() {
        return iconX * parentAtlas.getInverseWidth();
    }

    public double getIconUMax() {
        return (iconX + width) * parentAtlas.getInverseWidth();
    }

    public double getIconVMin() {
        return iconY * parentAtlas.getInverseHeight();
    }

    public double getIconVMax() {
        return (iconY + height) * parentAtlas.getInverseHeight();
    }

    /**
     * A fraction of the icon's width, 0 at its left edge and 1 at its right, as an atlas U.
     */
    public double getSubIconU(double fraction) {
        return getIconUMin() + (getIconUMax() - getIconUMin()) * fraction;
    }

    public double getSubIconV(double fraction) {
        return getIconVMin() + (getIconVMax() - getIconVMin()) * fraction;
    }
}
