/*
 * How one season tints grass, read from season.<name>.grass (hex 0xRRGGBB without prefix) and
 * season.<name>.grassBlend (0 to 1, how far grass moves toward that tint). A blend of 0 leaves
 * the climate color as it is.
 */
package net.minecraft.core.world.season;

import java.util.Properties;

import net.minecraft.client.render.colorizer.ColorizerGrass;

public class SeasonColorProperties {
    private final int grassTint;
    private final float grassBlend;

    public SeasonColorProperties(String name, Properties prop) {
        this.grassTint = Integer.parseInt(prop.getProperty("season." + name + ".grass").trim(), 16);
        this.grassBlend = Float.parseFloat(prop.getProperty("season." + name + ".grassBlend").trim());
    }

    public int tintGrass(int color) {
        return ColorizerGrass.blend(color, this.grassTint, this.grassBlend);
    }
}
