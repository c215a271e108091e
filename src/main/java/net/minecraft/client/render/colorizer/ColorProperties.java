/*
 * Builds named color settings for seasons and leaf types from one Properties source and keeps them
 * in static lookup maps, with a helper that packs float RGB into an int. Until loadColors has run,
 * and for any unregistered name, the getters return null.
 */
package net.minecraft.client.render.colorizer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.core.world.season.SeasonColorProperties;

public class ColorProperties {
    private static final Map<String, SeasonColorProperties> seasonColors = new HashMap<>();
    private static final Map<String, LeavesColorProperties> leavesColors = new HashMap<>();
    /**
     * Registers four season names and seven leaf names, each parsed from the same prop; a second
     * call replaces every entry because put overwrites existing keys.
     */
    public static void loadColors(Properties prop) {
        registerSeasonColor("spring", prop);
        registerSeasonColor("summer", prop);
        registerSeasonColor("fall", prop);
        registerSeasonColor("winter", prop);
        registerLeavesColor("oak", prop);
        registerLeavesColor("pine", prop);
        registerLeavesColor("birch", prop);
        registerLeavesColor("cherry", prop);
        registerLeavesColor("eucalyptus", prop);
        registerLeavesColor("shrub", prop);
        registerLeavesColor("cocoa", prop);
    }
    private static void registerSeasonColor(String name, Properties prop) {
        seasonColors.put(name, new SeasonColorProperties(name, prop));
    }
    private static void registerLeavesColor(String name, Properties prop) {
        leavesColors.put(name, new LeavesColorProperties(name, prop));
    }
        public static SeasonColorProperties getSeasonColor(String name) {
            return seasonColors.get(name);
        }
        public static LeavesColorProperties getLeavesColor(String name) {
            return leavesColors.get(name);
        }
    /**
     * Each channel is scaled by 255 and truncated, so (1, 0.5, 0) gives 255<<16 | 127<<8 | 0 =
     * 0xFF7F00.
     */
    public static int fRGB2iRGB(float r, float g, float b) {
        return (int)(r * 255F) << 16 | (int)(g * 255F) << 8 | (int)(b * 255F) << 0;
    }



}
