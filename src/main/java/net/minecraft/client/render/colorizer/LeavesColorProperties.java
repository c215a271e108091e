/*
 * The four seasonal colors of one kind of leaves, read from keys leaves.<name>.<season> (season
 * is spring, summer, fall or winter) whose values are hex 0xRRGGBB colors without prefix, e.g.
 * leaves.oak.fall=C8741E. A missing key fails while loading.
 */
package net.minecraft.client.render.colorizer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LeavesColorProperties {
    private final Map<String, Integer> colors = new HashMap<>();

    public LeavesColorProperties(String name, Properties prop) {
        for (String season : new String[] {"spring", "summer", "fall", "winter"})
            this.colors.put(season, Integer.parseInt(prop.getProperty("leaves." + name + "." + season).trim(), 16));
    }

    /**
     * The color for the season with this name.
     */
    public int getColor(String season) {
        return this.colors.get(season);
    }
}
