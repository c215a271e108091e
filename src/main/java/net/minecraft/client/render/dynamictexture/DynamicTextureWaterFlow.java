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
     * arr1 is the current field, arr2 the one being built, arr3 a source added into it and arr4
     * the rate arr3 changes by; all are indexed x + y * width.
     */
    private float[] arr1;
    private float[] arr2;
    private float[] arr3;
    private float[] arr4;
    private int ticks = 0;

    public DynamicTextureWaterFlow() {
        super(TextureRegistry.getTexture("minecraft:block/water_flowing"));
        arr1 = new float[texture.getArea()];
        arr2 = new float[texture.getArea()];
        arr3 = new float[texture.getArea()];
        arr4 = new float[texture.getArea()];
    }

    public void update() {
        ticks++;
        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                float bright = 0.0F;
                // Sums the pixel and the two rows above it in its column; dividing three samples
                // by 3.2 rather than 3 makes the field fade unless arr3 feeds it.
                for(int k = y - 2; k <= y; k++) {
                    int r = pmod(x, texture.width);
                    int g = pmod(k, texture.height);
                    bright += arr1[r + g * texture.width];
                }
                arr2[x + y * texture.width] = bright / 3.2F + arr3[x + y * texture.width] * 0.8F;
            }
        }

        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                arr3[x + y * texture.width] += arr4[x + y * texture.width] * 0.05F;
                if(arr3[x + y * texture.width] < 0.0F)
                    arr3[x + y * texture.width] = 0.0F;
                // arr4 drops 0.3 per tick, draining arr3, and a 20% chance per pixel resets it to
                // 0.5, starting a new bright spot.
                arr4[x + y * texture.width] -= 0.3F;
                if(Math.random() < 0.2D)
                    arr4[x + y * texture.width] = 0.5F;
            }
        }
        // Swapping makes the new field current and reuses the old array as the next target, so
        // nothing is allocated per tick.
        float[] swap = arr2;
        arr2 = arr1;
        arr1 = swap;
        for(int i = 0; i < texture.getArea(); i++) {
            // Reading ticks * width cells back shifts the whole pattern down one row per tick,
            // which makes the water appear to flow.
            float bright = arr1[pmod(i - ticks * texture.width, texture.getArea())];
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
