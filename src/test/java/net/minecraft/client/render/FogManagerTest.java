/*
 * Checks FogManager's fog setup and colour by reading the resulting GL fog state back. Every test
 * uses the world from game(), which other render tests share. The first test covers linear fog,
 * fog weather, a flowing block below the eye and a still source covering it. The second covers how
 * sky light, render distance and a storm set fogBrightness. The order is updateBrightness, then
 * updateFogColor, then setupFog, as a frame would use them.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import net.minecraft.TestDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.render.camera.Camera;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.world.World;
import net.minecraft.core.world.weather.Weather;

import org.junit.jupiter.api.Test;

public class FogManagerTest {
	/** The game with a fresh world and the player's eye at 5.5, 11.62, 5.5. */
	public static Minecraft game() {
		// Reuses the game that already exists, so every test in the run shares one instance, and
		// builds one only when there is none.
		Minecraft mc = Minecraft.getMinecraft(null) != null ? Minecraft.getMinecraft(null) : new Minecraft();
		EntityPlayer p = new EntityPlayer();
		p.world = mc.theWorld = new World();
		// The previous position is set along with the current one, so any partial tick puts the
		// eye at the same spot.
		p.x = p.xo = p.z = p.zo = 5.5;
		p.y = p.yo = 10;
		mc.thePlayer = p;
		mc.activeCamera = new Camera(p);
		// No screen is open, so nothing from an earlier test covers the world.
		mc.currentScreen = null;
		mc.gameSettings.renderDistance.value = RenderDistance.FAR;
		return mc;
	}

	@Test
	void fogInAirIsShortenedByWeatherAndThickUnderWater() throws Exception {
		TestDisplay.open();
		Minecraft mc = game();
		FogManager fog = new FogManager(mc);
		fog.updateBrightness();
		fog.updateFogColor(1);
		fog.setupFog(FogManager.FOG_MODE_NORMAL, 256, 1);
		assertEquals(GL_LINEAR, glGetInteger(GL_FOG_MODE));
		// Normal fog starts at a quarter of the 256 distance, 64, and ends at the full distance.
		assertEquals(64, glGetFloat(GL_FOG_START));
		assertEquals(256, glGetFloat(GL_FOG_END));
		mc.theWorld.weatherManager.currentWeather = Weather.overworldFog;
		fog.setupFog(FogManager.FOG_MODE_SKY, 256, 1);
		assertEquals(0, glGetFloat(GL_FOG_START));
		// Fog weather with sky mode starts at 0 and ends at 0.4 × 256 = 102.4.
		assertEquals(102.4f, glGetFloat(GL_FOG_END), 1e-3);
		// A flowing level 7 block's surface lies below the eye; a source covers it.
		mc.theWorld.setBlockAndMetadata(5, 11, 5, Block.fluidWaterFlowing.id, 7);
		fog.setupFog(FogManager.FOG_MODE_NORMAL, 256, 1);
		assertEquals(GL_LINEAR, glGetInteger(GL_FOG_MODE));
		// A still source at the eye's block fills it, so the eye is under water: the fog colour
		// turns deep blue and the mode becomes exponential with density 0.1.
		mc.theWorld.setBlockAndMetadata(5, 11, 5, Block.fluidWaterStill.id, 0);
		fog.updateFogColor(1);
		assertEquals(0.02f, fog.fogBlue, 1e-6);
		fog.setupFog(FogManager.FOG_MODE_NORMAL, 256, 1);
		assertEquals(GL_EXP, glGetInteger(GL_FOG_MODE));
		assertEquals(0.1f, glGetFloat(GL_FOG_DENSITY), 1e-6);
	}

	@Test
	void shortRenderDistanceAndWeatherLetTheCameraLightDarkenTheFog() {
		Minecraft mc = game();
		mc.theWorld.skyLight = 0;
		FogManager fog = new FogManager(mc);
		fog.updateBrightness();
		// With no sky light the brightness still comes out at 0.1.
		assertEquals(0.1f, fog.fogBrightness, 1e-6);
		mc.gameSettings.renderDistance.value = RenderDistance.TINY;
		// Zeroed before each update so every expectation starts from the same prior brightness.
		fog.fogBrightness = 0;
		fog.updateBrightness();
		assertEquals(0.02f, fog.fogBrightness, 1e-6);
		mc.gameSettings.renderDistance.value = RenderDistance.NORMAL;
		mc.theWorld.weatherManager.currentWeather = Weather.overworldStorm;
		fog.fogBrightness = 0;
		fog.updateBrightness();
		assertEquals(0.0466667f, fog.fogBrightness, 1e-6);
	}
}
