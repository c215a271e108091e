/*
 * Checks the colour grading that PostProcessingManager.update derives from the world. The helper
 * puts the shared game from FogManagerTest in mid-summer rain at a chosen player height and
 * colour-correction strength. The tests check that surface grading scales with the setting. They
 * also check that depth or zero strength leave the image neutral, that the hell world type tints
 * red with full haze, and that hot, dry air gives a partial haze.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;

import org.junit.jupiter.api.Test;

public class PostProcessingManagerTest {
	private static Minecraft summerRain(double playerY, float strength) {
		Minecraft mc = FogManagerTest.game();
		mc.thePlayer.y = playerY;
		((SeasonManagerCycle) mc.theWorld.seasonManager).worldTime = 24000 * 7 * 3 / 2;
		mc.theWorld.weatherManager.currentWeather = Weather.overworldRain;
		mc.gameSettings.colorCorrection.value = strength;
		// update reads all of the values set above, so it runs last.
		mc.ppm.update();
		return mc;
	}

	@Test
	void midSummerRainAtTheSurfaceIsGradedByTheSetting() {
		PostProcessingManager ppm = summerRain(128, 0.5f).ppm;
		assertEquals(-0.03125f, ppm.brightness, 1e-6);
		assertEquals(-0.02f, ppm.contrast, 1e-6);
		assertEquals(-0.0125f, ppm.saturation, 1e-6);
		assertEquals(1.05f, ppm.rMod, 1e-6);
		assertEquals(1.05f, ppm.gMod, 1e-6);
		assertEquals(1.05f, ppm.bMod, 1e-6);
		assertEquals(0, ppm.heatHaze);
	}

	@Test
	void depthZeroStrengthHellAndHotDryAir() {
		// At height 64 the grading goes neutral even at full strength.
		PostProcessingManager ppm = summerRain(64, 1).ppm;
		assertEquals(0, ppm.saturation);
		assertEquals(1, ppm.rMod);
		// At the surface, strength 0 also leaves every value neutral.
		ppm = summerRain(128, 0).ppm;
		assertEquals(0, ppm.brightness);
		assertEquals(1, ppm.bMod);
		Minecraft mc = summerRain(64, 1);
		mc.theWorld.worldType = WorldTypes.OVERWORLD_HELL;
		mc.ppm.update();
		assertEquals(2.2f, mc.ppm.rMod, 1e-6);
		assertEquals(1, mc.ppm.heatHaze);
		mc.theWorld.worldType = WorldTypes.OVERWORLD_DEFAULT;
		// With the default world type, a temperature of 0.95 and a humidity of 0.075 give a haze
		// of one sixth.
		mc.theWorld.temperature = 0.95;
		mc.theWorld.humidity = 0.075;
		mc.ppm.update();
		assertEquals(1 / 6f, mc.ppm.heatHaze, 1e-6);
	}
}
