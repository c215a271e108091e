/*
 * Recomputes color-grading values (brightness, contrast, exposure, saturation, per-channel
 * multipliers and heat haze) from the player's height, local temperature and humidity, season,
 * weather and world type. Each update starts from reset so contributions never pile up across
 * calls, adds effects weighted by how near the surface the player is, then scales everything by
 * the color-correction setting. A setting of 0 leaves every value neutral.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;

public class PostProcessingManager {

    private final Minecraft mc;

    /**
     * Additive adjustments: 0 means no change.
     */
    public float brightness = 0.0F;
    public float contrast = 0.0F;
    public float exposure = 0.0F;
    public float saturation = 0.0F;

    /**
     * Channel multipliers: 1 means no change.
     */
    public float rMod = 1.0F;
    public float gMod = 1.0F;
    public float bMod = 1.0F;

    public boolean enabled = true;
    public float heatHaze = 0.0F;

    /**
     * Last valid readings, reused when a lookup returns the negative-infinity sentinel; both start
     * at 0.
     */
    private double lastTemperature = 0;
    private double lastHumidity = 0;

    public PostProcessingManager(Minecraft mc) {
        this.mc = mc;
    }

    public void reset() {
        brightness = 0.0F;
        contrast = 0.0F;
        exposure = 0.0F;
        saturation = 0.0F;
        rMod = 1.0F;
        gMod = 1.0F;
        bMod = 1.0F;
        heatHaze = 0.0F;
    }

    public void update() {
        // Returns before reset, so the previous values stay in place while no world or player
        // exists.
        if (mc.theWorld == null || mc.thePlayer == null) {
            return;
        }

        reset();

        // Zero strength: reset already made everything neutral, so the remaining work is skipped.
        if (mc.gameSettings.colorCorrection.value == 0.0F) return;

        float surfaceness = 1.0F;
        float y = (float) mc.thePlayer.y;
        int maxY = mc.theWorld.getWorldType().getMaxY();
        int minY = mc.theWorld.getWorldType().getMinY();

        int rangeY = (maxY - minY);

        // Surfaceness goes from 0 at the quarter height to 1 at the half height, e.g. minY 0 and
        // maxY 256 give quarter 64 and half 128, so y 96 gives 32/64 = 0.5.
        int halfY = minY + (rangeY / 2);
        int quarterY = minY + (rangeY / 4);

        int hToQRange = halfY - quarterY;

        float adjustedY = y - quarterY;

        surfaceness = (adjustedY / hToQRange);

        // Below the quarter height this is 0, which cancels every surfaceness-weighted effect.
        surfaceness = MathHelper.clamp(surfaceness, 0.0F, 1.0F);

        double temperature = mc.theWorld.getBlockTemperature((int) mc.thePlayer.x, (int) mc.thePlayer.z);
        // Negative infinity stands for no reading, so the previous value is kept.
        if (temperature == Double.NEGATIVE_INFINITY) {
            temperature = lastTemperature;
        }
        lastTemperature = temperature;

        double humidity = mc.theWorld.getBlockHumidity((int) mc.thePlayer.x, (int) mc.thePlayer.z);
        if (humidity == Double.NEGATIVE_INFINITY) {
            humidity = lastHumidity;
        }
        lastHumidity = humidity;

        if (mc.theWorld.dimension == Dimension.overworld) {
            lastTemperature = temperature;
            // Maps t to 2t-1, e.g. 0.5 becomes 0 and 1 becomes 1, so warm spots raise saturation
            // and lower contrast, and cold spots do the reverse.
            temperature = (temperature * 2.0d) - 1.0d;
            saturation += (0.25d * temperature * surfaceness);
            contrast += (-0.1d * temperature * surfaceness);
        }

        float seasonProgress = mc.theWorld.seasonManager.getSeasonProgress();
        // Turns progress into a triangle peaking mid-season: 0 gives 0, 0.5 gives 1, 1 gives 0.
        seasonProgress = (seasonProgress * 2.0F) - 1.0F;
        seasonProgress = Math.abs(seasonProgress);
        seasonProgress = -seasonProgress + 1;

        if (mc.theWorld.seasonManager.getCurrentSeason() == Seasons.OVERWORLD_SPRING) {
            saturation += (0.1F * seasonProgress * surfaceness);
        } else if (mc.theWorld.seasonManager.getCurrentSeason() == Seasons.OVERWORLD_SUMMER) {
            rMod += (0.1F * seasonProgress * surfaceness);
            gMod += (0.1F * seasonProgress * surfaceness);
        } else if (mc.theWorld.seasonManager.getCurrentSeason() == Seasons.OVERWORLD_FALL) {
            contrast -= (0.1F * seasonProgress * surfaceness);
            rMod += (0.1F * seasonProgress * surfaceness);
        } else if (mc.theWorld.seasonManager.getCurrentSeason() == Seasons.OVERWORLD_WINTER) {
            contrast -= (0.1F * seasonProgress * surfaceness);
            bMod += (0.1F * seasonProgress * surfaceness);
        }

        Weather activeWeather = mc.theWorld.getCurrentWeather();
        if (activeWeather != null) {
            // The squared intensity makes weather effects ramp in slowly, e.g. 0.5 contributes
            // 0.25.
            float intensity = mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherIntensity();
            if(activeWeather == Weather.overworldSnow || activeWeather == Weather.overworldWinterSnow) {
                contrast += (-0.125F * intensity * surfaceness);
                saturation += (-0.25F * intensity * surfaceness);
                bMod += (0.25F * intensity * surfaceness);
            } else if(activeWeather == Weather.overworldRainBlood) {
                rMod += (0.4F * intensity * surfaceness);
                gMod += (0.1F * intensity * surfaceness);
                saturation += (0.125F * intensity * surfaceness);
                exposure -= (0.125F * intensity * surfaceness);
            } else if(activeWeather == Weather.overworldRain) {
                bMod += (0.1F * intensity * surfaceness);
                saturation += (-0.125F * intensity * surfaceness);
                brightness += (-0.0625F * intensity * surfaceness);
            } else if(activeWeather == Weather.overworldStorm) {
                bMod += (0.1F * intensity * surfaceness);
                saturation += (-0.2F * intensity * surfaceness);
                brightness += (-0.1F * intensity * surfaceness);
            } else if(activeWeather == Weather.overworldFog) {
                saturation += (-0.4F * intensity * surfaceness);
                contrast += (-0.25F * intensity * surfaceness);
            }
        }

        // Hell world types get a fixed red-orange shift with full heat haze that is not weighted
        // by surfaceness.
        if (mc.theWorld.getWorldType() == WorldTypes.NETHER_DEFAULT || mc.theWorld.getWorldType() == WorldTypes.OVERWORLD_HELL) {
            rMod += 1.2F;
            gMod += 0.3F;
            saturation += 0.125F;
            exposure -= 0.125F;
            contrast -= 0.05F;
            brightness -= 0.05F;
            heatHaze = 1.0F;
        }

        if (mc.theWorld.dimension == Dimension.overworld && (mc.theWorld.seasonManager.getCurrentSeason() ==  Seasons.OVERWORLD_SUMMER
                || mc.theWorld.seasonManager.getCurrentSeason() ==  Seasons.OVERWORLD_FALL)) {
            // Here temperature is already the 2t-1 value; e.g. 0.925 with humidity 0.075 gives 0.5
            // times 0.5, so the haze is 0.25.
            if (temperature >= 0.85 && humidity <= 0.15) {
                double tPercentage = (temperature - 0.85) / 0.15;
                double hPercentage = 1.0 - (humidity / 0.15);
                double percentage = tPercentage * hPercentage;
                percentage = MathHelper.clamp(percentage, 0.0, 1.0);
                heatHaze = (float) percentage;
            }
        }

        // Multiply post processing with config value
        if (mc.gameSettings.colorCorrection.value != 0.0F) {
            brightness *= mc.gameSettings.colorCorrection.value;
            contrast *= mc.gameSettings.colorCorrection.value;
            exposure *= mc.gameSettings.colorCorrection.value;
            saturation *= mc.gameSettings.colorCorrection.value;
            // Multipliers are pulled toward 1 instead of scaled directly, e.g. rMod 1.4 at
            // strength 0.5 becomes 1.2.
            rMod = 1.0F - (1.0F - rMod) * mc.gameSettings.colorCorrection.value;
            gMod = 1.0F - (1.0F - gMod) * mc.gameSettings.colorCorrection.value;
            bMod = 1.0F - (1.0F - bMod) * mc.gameSettings.colorCorrection.value;
        }

    }

}
