// Stand-in for the host game: a small world held in memory: a box of block ids and metadata, tile entities, seasons and weather.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.render.camera.Camera;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;

public class World implements WorldSource {
	public static final int SIZE = 32, HEIGHT = 64;
	private final int[] ids = new int[SIZE * HEIGHT * SIZE];
	private final int[] meta = new int[SIZE * HEIGHT * SIZE];
	public final List<TileEntity> loadedTileEntityList = new ArrayList<>();
	public final Random rand = new Random();
	public Dimension dimension = Dimension.overworld;
	public WorldTypes.WorldType worldType = WorldTypes.OVERWORLD_DEFAULT;
	public SeasonManager seasonManager = new SeasonManagerCycle(Integer.getInteger("game.seasonLength", 24000 * 7), Seasons.OVERWORLD_SPRING, Seasons.OVERWORLD_SUMMER, Seasons.OVERWORLD_FALL, Seasons.OVERWORLD_WINTER);
	public final WeatherManager weatherManager = new WeatherManager();
	public long worldTime = 6000;
	public double temperature = 0.7, humidity = 0.6;
	public float skyLight = 1.0F;

	/**
	 * Only a 32-wide, 64-high box exists: reads outside it give id 0 and writes are dropped,
	 * unlike the game, which loads chunks on demand.
	 */
	private static int index(int x, int y, int z) {
		if (x < 0 || y < 0 || z < 0 || x >= SIZE || y >= HEIGHT || z >= SIZE) {
			return -1;
		}
		return (y * SIZE + z) * SIZE + x;
	}

	public void setBlockAndMetadata(int x, int y, int z, int id, int data) {
		int i = index(x, y, z);
		if (i >= 0) {
			ids[i] = id;
			meta[i] = data;
		}
	}

	public void setTileEntity(int x, int y, int z, TileEntity tileEntity) {
		tileEntity.worldObj = this;
		tileEntity.x = x;
		tileEntity.y = y;
		tileEntity.z = z;
		loadedTileEntityList.add(tileEntity);
	}

	@Override
	public int getBlockId(int x, int y, int z) {
		int i = index(x, y, z);
		return i < 0 ? 0 : ids[i];
	}

	@Override
	public int getBlockMetadata(int x, int y, int z) {
		int i = index(x, y, z);
		return i < 0 ? 0 : meta[i];
	}

	@Override
	public Block getBlock(int x, int y, int z) {
		return Block.getBlock(getBlockId(x, y, z));
	}

	@Override
	public Material getBlockMaterial(int x, int y, int z) {
		Block block = getBlock(x, y, z);
		return block == null ? Material.air : block.blockMaterial;
	}

	/**
	 * Ignores the coordinates, unlike the game, where brightness follows each position's light
	 * level.
	 */
	@Override
	public float getLightBrightness(int x, int y, int z) {
		return 0.2F + 0.8F * skyLight;
	}

	/**
	 * Every position reads the same value here, while the game takes it from the local biome.
	 */
	public double getBlockTemperature(int x, int z) {
		return temperature;
	}

	public double getBlockHumidity(int x, int z) {
		return humidity;
	}

	public Weather getCurrentWeather() {
		return weatherManager.currentWeather;
	}

	public WorldTypes.WorldType getWorldType() {
		return worldType;
	}

	public float getCelestialAngle(float partialTick) {
		return ((worldTime % 24000) + partialTick) / 24000.0F;
	}

	public Vec3d getSkyColor(Camera camera, float partialTick) {
		return new Vec3d(0.5 * skyLight, 0.7 * skyLight, 1.0 * skyLight);
	}

	public Vec3d getFogColor(float partialTick) {
		return new Vec3d(0.75 * skyLight, 0.85 * skyLight, 1.0 * skyLight);
	}

	/** Saves a little each call; true once the save is complete. */
	public boolean pauseScreenSave(int step) {
		return step >= 10;
	}

	public void sendQuittingDisconnectingPacket() {
	}

	public void tick() {
		worldTime++;
		seasonManager.tick();
		for (TileEntity tileEntity : loadedTileEntityList) {
			tileEntity.tick();
		}
	}

	public static class WeatherManager {
		public Weather currentWeather = null;
		public float intensity = 1.0F, power = 1.0F;

		public float getWeatherIntensity() {
			return intensity;
		}

		public float getWeatherPower() {
			return power;
		}
	}
}
