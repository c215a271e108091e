/*
 * Collects texture keys into icon entries, then packs their images into one square ARGB image that
 * is uploaded as a single GL texture. getTexture creates an IconCoordinate the first time a
 * "namespace:name" key is asked for and caches it in textureMap. generateAtlas lays out only the
 * entries already in the map, so every key must be registered before it runs. It loads each source
 * image, sorts the entries, places them in rows and draws them, then stores the atlas size and its
 * reciprocals, which turn pixel positions into texture coordinates.
 */
package net.minecraft.client.render.stitcher;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Textures;

public class AtlasStitcher {
    private static final Minecraft mc = Minecraft.getMinecraft(AtlasStitcher.class);
    public static final String rootAssetPath = "/assets";
    public Map<String, IconCoordinate> textureMap = new HashMap<>();
    public BufferedImage atlas;
    public final String directoryPath;
    private int atlasWidth;
    private int atlasHeight;
    private double invWidth;
    private double invHeight;
    private final int textureId;
    private final boolean mipmap;

    public AtlasStitcher(String directoryPath, boolean mipmap) {
        this.directoryPath = directoryPath;
        this.textureId = GLAllocation.generateTexture();
        this.mipmap = mipmap;
    }

    /**
     * Returns the cached entry for a key, creating and storing it on first request; an entry added
     * after generateAtlas has run is not placed until generateAtlas runs again.
     */
    protected IconCoordinate getTexture(String key) {
        if (textureMap.containsKey(key)) {
            return textureMap.get(key);
        } else {
            IconCoordinate iconCoordinate = new IconCoordinate(this, key, getSourceImagePath(key));
            textureMap.put(key, iconCoordinate);
            return iconCoordinate;
        }
    }

    /**
     * Maps a key to its png path, e.g. "minecraft:stone" with directory "textures/block" gives
     * "/assets/minecraft/textures/block/stone.png"; a key that does not split into exactly two
     * parts on ':' is rejected.
     */
    public String getSourceImagePath(String key) {
        String[] split = key.split(":");
        if (split.length != 2)
            throw new IllegalArgumentException("Key '" + key + "' is improperly formatted!");
        return String.format("%s/%s/%s/%s.png", rootAssetPath, split[0], directoryPath, split[1]);
    }

    // Packs all textures row by row into a square atlas
    public void generateAtlas() {
        int area = 0;
        int maxWidth = 0;

        List<IconCoordinate> coordinateList = new ArrayList<>(textureMap.values());

        for (IconCoordinate coordinate : coordinateList) {
            BufferedImage image = Textures.readImage(mc.texturePackList.getResourceAsStream(coordinate.sourceImage));
            // A missing image falls back to the shared missing texture so that sizing, layout and
            // drawing still go ahead.
            if(image == null)
                image = Textures.missingTexture;
            if(image == Textures.missingTexture)
                System.out.println(coordinate.sourceImage + " could not be found!");

            coordinate.setImage(image);
            coordinate.setDimension(image.getWidth(), image.getHeight());
            area += coordinate.getArea();

            if (coordinate.width > maxWidth) {
                maxWidth = coordinate.width;
            }
        }

        // Row width is the side of a square holding the summed icon area, but never narrower than
        // the widest icon, so every icon fits in a row; e.g. three 16x16 icons give area 768, sqrt
        // about 27.7, width 28.
        int targetWidth = (int) Math.max(Math.ceil(Math.sqrt(area)), maxWidth);
        // Each row's height is taken from the icon that opens it, so this sort order decides the
        // row heights.
        Collections.sort(coordinateList);

        int nextX = 0;
        int currentY = 0;
        // nextY is the bottom edge of the current row; get(0) throws if textureMap is empty.
        int nextY = coordinateList.get(0).height;
        int maxRealWidth = 0;

        for (IconCoordinate coordinate : coordinateList) {
            // When an icon does not fit in what is left of the row, a new row starts at the old
            // row's bottom; with width 28, each 16-wide icon starts a new row at y 0, 16 and 32,
            // and nextY ends at 48.
            if (nextX + coordinate.width > targetWidth) {
                nextX = 0;
                currentY = nextY;
                nextY += coordinate.height;
            }

            coordinate.setPosition(nextX, currentY);

            nextX += coordinate.width;

            if (nextX > maxRealWidth) {
                maxRealWidth = nextX;
            }
        }

        // The atlas is square, with a side equal to the larger of the widest row and the total
        // height; the example above gives 48x48.
        int length = Math.max(maxRealWidth, nextY);

        BufferedImage generatedAtlas = new BufferedImage(length, length, BufferedImage.TYPE_INT_ARGB);

        Graphics2D atlas = generatedAtlas.createGraphics();

        atlas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F));

        for (IconCoordinate coordinate : coordinateList) {
            coordinate.drawToAtlas(atlas);
            // Each icon's source image is released once it has been drawn, so after this loop only
            // the atlas holds the pixels.
            coordinate.discardImage();
        }

        atlas.dispose();

        this.atlasWidth = generatedAtlas.getWidth();
        this.atlasHeight = generatedAtlas.getHeight();
        // Reciprocals let callers multiply rather than divide when converting pixels to UVs; a
        // 32-pixel side gives 0.03125.
        this.invWidth = 1.0D / this.atlasWidth;
        this.invHeight = 1.0D / this.atlasHeight;
        this.atlas = generatedAtlas;

        // Uploads into the texture id allocated in the constructor, with mipmapping as chosen at
        // construction.
        mc.renderEngine.setupTexture(this.atlas, this.textureId, this.mipmap);
    }

    public void bindTexture() {
        mc.renderEngine.bindTexture(this.textureId);
    }

    public int getTextureId() {
        return this.textureId;
    }

    public int getAtlasWidth() {
        return this.atlasWidth;
    }

    public int getAtlasHeight() {
        return this.atlasHeight;
    }

    public double getInverseWidth() {
        return this.invWidth;
    }

    public double getInverseHeight() {
        return this.invHeight;
    }
}
