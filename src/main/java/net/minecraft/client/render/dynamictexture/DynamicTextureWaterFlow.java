/*
 * Animates the flowing-water texture with a per-pixel simulation in four float grids sized to the
 * texture area, advanced once per update call. Each step blurs the current field into a new one,
 * adds a decaying per-pixel source, swaps the two field buffers, then writes RGBA bytes into
 * imageData scrolled down by the tick count.
 */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.TextureRegistry;

public class DynamicTextureWaterFlow extends DynamicTexture {



    /**
     * nextField is built from currentField plus source, and sourceRate is the rate source changes
     * by; all are indexed x + y * width.
     */
    private float[] currentField;
    private float[] nextField;
    private float[] source;
    private float[] sourceRate;
    private int ticks = 0;

    public DynamicTextureWaterFlow() {
        super(TextureRegistry.getTexture("minecraft:block/water_flowing"));
        currentField = new float[texture.getArea()];
        nextField = new float[texture.getArea()];
        source = new float[texture.getArea()];
        sourceRate = new float[texture.getArea()];
    }

    public void update() {
        ticks++;
        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                float bright = 0.0F;
                // Sums the pixel and the two rows above it in its column; dividing three samples
                // by 3.2 rather than 3 makes the field fade unless source feeds it.
                for(int k = y - 2; k <= y; k++) {
                    int wrappedX = pmod(x, texture.width);
                    int wrappedY = pmod(k, texture.height);
                    bright += currentField[wrappedX + wrappedY * texture.width];
                }
                nextField[x + y * texture.width] = bright / 3.2F + source[x + y * texture.width] * 0.8F;
            }
        }

        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                source[x + y * texture.width] += sourceRate[x + y * texture.width] * 0.05F;
                if(source[x + y * texture.width] < 0.0F)
                    source[x + y * texture.width] = 0.0F;
                // sourceRate drops 0.3 per tick, draining source, and a 20% chance per pixel resets
                // it to 0.5, starting a new bright spot.
                sourceRate[x + y * texture.width] -= 0.3F;
                if(Math.random() < 0.2D)
                    sourceRate[x + y * texture.width] = 0.5F;
            }
        }
        // Swapping makes the new field current and reuses the old array as the next target, so
        // nothing is allocated per tick.
        float[] swap = nextField;
        nextField = currentField;
        currentField = swap;
        for(int i = 0; i < texture.getArea(); i++) {
            // Reading ticks * width cells back shifts the whole pattern down one row per tick,
            // which makes the water appear to flow.
            float bright = currentField[pmod(i - ticks * texture.width, texture.getArea())];
            if(bright > 1.0F)
                bright = 1.0F;
            if(bright < 0.0F)
                bright = 0.0F;
            float brightSq = bright * bright;
            // Squared brightness in 0..1 maps to r 32..64, g 50..114 and alpha 146..196 with blue
            // fixed at 255; at brightness 1 that is 64, 114, 255, 196.
            int r = (int)(32F + brightSq * 32F);
            int g = (int)(50F + brightSq * 64F);
            int b = 255;
            int a = (int)(146F + brightSq * 50F);
            if(Minecraft.getMinecraft(this).gameSettings.biomeWater.value) {
                // With biomeWater on, the pixel turns gray, e.g. (64 + 114 + 255) / 3 = 144 per
                // channel at full brightness.
                int gray = (r + g + b) / 3;
                b = gray;
                g = gray;
                r = gray;
            }
            imageData[i * 4 + 0] = (byte)r;
            imageData[i * 4 + 1] = (byte)g;
            imageData[i * 4 + 2] = (byte)b;
            imageData[i * 4 + 3] = (byte)a;
        }
    }
}
