/*
 * Computes water color from temperature and humidity the same way ColorizerGrass does (clamped,
 * humidity scaled by temperature, bilinear over four corners): deep blue when cold, bright cyan
 * when hot and dry, murky green when hot and wet.
 */
package net.minecraft.client.render.colorizer;

public class ColorizerWater {
    private static final int COLD_DRY = 0x3938C9, HOT_DRY = 0x43D5EE, COLD_WET = 0x3D57D6, HOT_WET = 0x4C6559;

    public static int getWaterColor(double temperature, double humidity) {
        return ColorizerGrass.corners(temperature, humidity, COLD_DRY, HOT_DRY, COLD_WET, HOT_WET);
    }
}
