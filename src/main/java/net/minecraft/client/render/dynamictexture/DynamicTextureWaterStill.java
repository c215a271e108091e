/*
 * Animates the still-water texture with the same four-grid scheme as the flowing version, but
 * blurs along rows, seeds new spots less often and writes pixels without scrolling.
 */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.TextureRegistry;

public class DynamicTextureWaterStill extends DynamicTexture {

    /**
     * Field initializers run after the superclass constructor returns, so texture already holds
     * the one passed to super and getArea() sizes the grids for it.
     */
    private float[] currentField = new float[texture.getArea()];
    private float[] nextField = new float[texture.getArea()];
    private float[] source = new float[texture.getArea()];
    private float[] sourceRate = new float[texture.getArea()];
    public DynamicTextureWaterStill() {
        super(TextureRegistry.getTexture("minecraft:block/water_still"));

    }
    @Override
    public void update() {
        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                float bright = 0.0F;
                // Sums the pixel with its left and right neighbors; dividing by 3.3 fades the
                // field slightly faster than the flowing texture's 3.2.
                for(int k = x - 1; k <= x + 1; k++) {
                    int wrappedX = pmod(k, texture.width);
                    int wrappedY = pmod(y, texture.height);
                    bright += currentField[wrappedX + wrappedY * texture.width];
                }
                nextField[x + y * texture.width] = bright / 3.3F + source[x + y * texture.width] * 0.8F;
            }
        }

        for(int x = 0; x < texture.width; x++) {
            for(int y = 0; y < texture.height; y++) {
                source[x + y * texture.width] += sourceRate[x + y * texture.width] * 0.05F;
                if(source[x + y * texture.width] < 0.0F)
                    source[x + y * texture.width] = 0.0F;
                // A slower drop of 0.1 and a 5% reset chance give fewer, longer-lived ripples than
                // flowing water.
                sourceRate[x + y * texture.width] -= 0.1F;
                if(Math.random() < 0.05D)
                    sourceRate[x + y * texture.width] = 0.5F;
            }
        }
        float[] swap = nextField;
        nextField = currentField;
        currentField = swap;
        for(int i = 0; i < texture.getArea(); i++) {
            // No tick offset is applied here, so the pattern stays in place.
            float bright = currentField[i];
            if(bright > 1.0F)
                bright = 1.0F;
            if(bright < 0.0F)
                bright = 0.0F;
            float brightSq = bright * bright;
            int r = (int)(32F + brightSq * 32F);
            int g = (int)(50F + brightSq * 64F);
            int b = 255;
            int a = (int)(146F + brightSq * 50F);
            if(Minecraft.getMinecraft(this).gameSettings.biomeWater.value) {
                // At zero brightness the gray value is (32 + 50 + 255) / 3 = 112 for every
                // channel.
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
