/*
 * Computes grass color from temperature and humidity, each clamped to 0..1, with humidity scaled
 * by temperature so cold places are always dry. The result is a bilinear blend of four corner
 * colors: cold and hot along temperature, dry and wet along humidity. blend mixes two 0xRRGGBB
 * colors channel by channel and is shared by the other colorizers.
 */
package net.minecraft.client.render.colorizer;

public class ColorizerGrass {
    private static final int COLD_DRY = 0x80B497, HOT_DRY = 0xBFB755, COLD_WET = 0x60A17B, HOT_WET = 0x47CD33;

    public static int getGrassColor(double temperature, double humidity) {
        return corners(temperature, humidity, COLD_DRY, HOT_DRY, COLD_WET, HOT_WET);
    }

    static int corners(double temperature, double humidity, int coldDry, int hotDry, int coldWet, int hotWet) {
        float t = (float) Math.min(Math.max(temperature, 0.0), 1.0);
        float h = (float) Math.min(Math.max(humidity, 0.0), 1.0) * t;
        return blend(blend(coldDry, hotDry, t), blend(coldWet, hotWet, t), h);
    }

    /**
     * Weight 0 gives from, 1 gives to; for example 0x000000 to 0xFF0000 at 0.5 gives 0x7F0000.
     */
    public static int blend(int from, int to, float weight) {
        int r = (int) ((from >> 16 & 255) + ((to >> 16 & 255) - (from >> 16 & 255)) * weight);
        int g = (int) ((from >> 8 & 255) + ((to >> 8 & 255) - (from >> 8 & 255)) * weight);
        int b = (int) ((from & 255) + ((to & 255) - (from & 255)) * weight);
        return r << 16 | g << 8 | b;
    }
}
