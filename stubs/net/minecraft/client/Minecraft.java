// Stand-in for the host game: the game: its window, world, player, settings, screens and the game loop.
package net.minecraft.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.mobs.MobInfoRegistry;
import net.minecraft.client.gui.guidebook.mobs.MobSection;
import net.minecraft.client.input.InputType;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.FogManager;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.PostProcessingManager;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.camera.Camera;
import net.minecraft.client.render.colorizer.ColorProperties;
import net.minecraft.client.render.dynamictexture.DynamicTexture;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.shader.Shaders;
import net.minecraft.client.render.shader.ShadersRenderer;
import net.minecraft.client.render.stitcher.AtlasStitcher;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessalator.Tessellator;
import net.minecraft.client.render.tessalator.TessellatorStandard;
import net.minecraft.client.render.tileentity.TileEntityRenderer;
import net.minecraft.client.render.tileentity.TileEntityRendererFlowerJar;
import net.minecraft.client.render.tileentity.TileEntityRendererMesh;
import net.minecraft.client.render.tileentity.TileEntityRendererPiston;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.block.entity.TileEntityMeshGold;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class Minecraft {
	private static Minecraft instance;

	public World theWorld;
	public EntityPlayer thePlayer;
	public Camera activeCamera;
	public final GameSettings gameSettings = new GameSettings();
	public final RenderEngine renderEngine = new RenderEngine();
	public final FontRenderer fontRenderer = new FontRenderer();
	public final TexturePackList texturePackList = new TexturePackList();
	public final StatsCounter statsCounter = new StatsCounter();
	public final GuiIngame ingameGUI = new GuiIngame(this);
	public final ControllerInput controllerInput = new ControllerInput();
	public final PostProcessingManager ppm = new PostProcessingManager(this);
	public GameResolution resolution = new GameResolution(854, 480);
	public GuiScreen currentScreen;
	public InputType inputType = InputType.KEYBOARD;
	public boolean fullbright;
	public boolean multiplayerWorld = Boolean.getBoolean("game.multiplayer");
	public boolean inGameHasFocus;
	public FogManager fogManager;
	public Renderer renderer;
	private RenderBlocks renderBlocks;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getMinecraft(Object caller) {
		return instance;
	}

	public boolean isMultiplayerWorld() {
		return multiplayerWorld;
	}

	public boolean isAmbientOcclusionEnabled() {
		return gameSettings.ambientOcclusion.value;
	}

	public void displayGuiScreen(GuiScreen screen) {
		if (currentScreen != null) {
			currentScreen.onClosed();
		}
		currentScreen = screen;
		if (screen != null) {
			inGameHasFocus = false;
			screen.setWorldAndResolution(this, resolution.scaledWidth, resolution.scaledHeight);
		}
	}

	public void setIngameFocus() {
		inGameHasFocus = true;
	}

	public void changeWorld(World world) {
		theWorld = world;
	}

	/** Opens the window, loads the colours, models and textures, builds the world and runs the game loop. */
	public static void main(String[] args) throws LWJGLException, IOException {
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Block game");
		Display.create();
		Minecraft mc = new Minecraft();
		mc.startGame();
		mc.startWorld();
		mc.run();
	}

	public void startGame() throws IOException {
		Colors.loadColors();
		Properties colors = new Properties();
		try (InputStream in = texturePackList.getResourceAsStream("/misc/colors.properties")) {
			colors.load(in);
		}
		ColorProperties.loadColors(colors);
		// The model tables ask the texture registry for their textures, so they load before the atlases are stitched.
		BlockModelDispatcher.getInstance();
		ItemModelDispatcher.getInstance();
		for (AtlasStitcher atlas : TextureRegistry.stitcherMap.values()) {
			atlas.generateAtlas();
		}
		DynamicTexture.registerAll(this);
		TileEntityRenderer.register(TileEntityFlowerJar.class, new TileEntityRendererFlowerJar());
		TileEntityRenderer.register(TileEntityMeshGold.class, new TileEntityRendererMesh());
		TileEntityRenderer.register(TileEntityPistonMoving.class, new TileEntityRendererPiston());
		EntityDispatcher.classToKeyMap.forEach((entityClass, key) -> MobInfoRegistry.register(entityClass, new MobInfoRegistry.MobInfo(entityClass, "entity." + key + ".name")));
		GuiGuidebook.getPageManager().addSection(new MobSection());
		fogManager = new FogManager(this);
		Shaders.enableShaders = true;
		renderer = new ShadersRenderer(this);
		renderer.reload();
	}

	/** A grass floor with a pond, holding one of each block the project colours or models, and the player looking at it. */
	public void startWorld() {
		World world = new World();
		for (int x = 0; x < World.SIZE; x++) {
			for (int z = 0; z < World.SIZE; z++) {
				world.setBlockAndMetadata(x, 3, z, Block.grass.id, 0);
				world.setBlockAndMetadata(x, 2, z, Block.stone.id, 0);
			}
		}
		int[][] row = {
			{ Block.basket.id, 0 }, { Block.spikes.id, 0 }, { Block.stairsPlanksOak.id, 0 }, { Block.stairsPlanksOak.id, 0 },
			{ Block.torchCoal.id, 5 }, { Block.fenceChainlink.id, 0 }, { Block.fenceChainlink.id, 0 }, { Block.tallgrass.id, 0 },
			{ Block.tallgrassFern.id, 0 }, { Block.leavesOak.id, 0 }, { Block.leavesBirch.id, 0 }, { Block.leavesPine.id, 0 },
			{ Block.leavesCherry.id, 0 }, { Block.pistonBase.id, 1 }, { Block.flowerJar.id, 0 }, { Block.meshGold.id, 0 } };
		for (int i = 0; i < row.length; i++) {
			world.setBlockAndMetadata(6 + i, 4, 14, row[i][0], row[i][1]);
		}
		world.setBlockAndMetadata(6, 4, 17, Block.bed.id, 2);
		world.setBlockAndMetadata(6, 4, 16, Block.bed.id, 2 | 8);
		world.setBlockAndMetadata(9, 4, 17, Block.doorOak.id, 0);
		world.setBlockAndMetadata(9, 5, 17, Block.doorOak.id, 8);
		world.setBlockAndMetadata(11, 4, 17, Block.doorOak.id, 4);
		world.setBlockAndMetadata(11, 5, 17, Block.doorOak.id, 12);
		for (int i = 0; i < 16; i++) {
			world.setBlockAndMetadata(8 + i, 4, 20, Block.wireRedstone.id, i);
		}
		for (int x = 14; x < 20; x++) {
			for (int z = 16; z < 19; z++) {
				world.setBlockAndMetadata(x, 3, z, z == 18 ? Block.fluidWaterFlowing.id : Block.fluidWaterStill.id, 0);
			}
		}
		world.setBlockAndMetadata(19, 5, 14, Block.pistonMoving.id, 1);
		world.setTileEntity(19, 5, 14, new TileEntityPistonMoving(Block.pistonHead.id, 1, true, true));
		TileEntityFlowerJar jar = new TileEntityFlowerJar();
		jar.flowerInPot = Block.flowerRed.id;
		world.setTileEntity(20, 4, 14, jar);
		TileEntityMeshGold mesh = new TileEntityMeshGold();
		mesh.filterItem = new ItemStack(Item.toolCalendar);
		world.setTileEntity(21, 4, 14, mesh);
		EntityPlayer player = new EntityPlayer();
		player.world = world;
		player.x = player.xo = 14.5;
		player.y = player.yo = 6;
		player.z = player.zo = 25.5;
		player.yRot = 180;
		player.xRot = 30;
		changeWorld(world);
		thePlayer = player;
		activeCamera = new Camera(player);
		renderBlocks = new RenderBlocks(world, world);
		TileEntityRenderer.setWorld(world);
	}

	/** Ticks 20 times a second; draws as often as the display allows. */
	public void run() {
		long last = System.nanoTime();
		float ticks = 0;
		while (!Display.isCloseRequested()) {
			long now = System.nanoTime();
			ticks += (now - last) / 50_000_000F;
			last = now;
			for (; ticks >= 1; ticks--) {
				runTick();
			}
			handleInput();
			render(ticks);
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
	}

	public void runTick() {
		if (currentScreen != null) {
			currentScreen.tick();
		}
		if (theWorld == null) {
			return;
		}
		thePlayer.xo = thePlayer.x;
		thePlayer.yo = thePlayer.y;
		thePlayer.zo = thePlayer.z;
		if (currentScreen == null) {
			double forward = (Keyboard.isKeyDown(Keyboard.KEY_W) ? 0.3 : 0) - (Keyboard.isKeyDown(Keyboard.KEY_S) ? 0.3 : 0);
			double strafe = (Keyboard.isKeyDown(Keyboard.KEY_D) ? 0.3 : 0) - (Keyboard.isKeyDown(Keyboard.KEY_A) ? 0.3 : 0);
			double yaw = Math.toRadians(thePlayer.yRot);
			thePlayer.x += -Math.sin(yaw) * forward + Math.cos(yaw) * strafe;
			thePlayer.z += Math.cos(yaw) * forward + Math.sin(yaw) * strafe;
		}
		theWorld.tick();
		fogManager.updateBrightness();
		ppm.update();
		DynamicTexture.tickAll();
	}

	/** Keys and mouse go to the open screen; without one, T, Escape and G open the chat, the pause menu and the guidebook. */
	public void handleInput() {
		int mouseX = Mouse.getX() * resolution.scaledWidth / Display.getWidth();
		int mouseY = resolution.scaledHeight - Mouse.getY() * resolution.scaledHeight / Display.getHeight() - 1;
		while (Mouse.next()) {
			int button = Mouse.getEventButton();
			if (currentScreen != null && button >= 0) {
				if (Mouse.getEventButtonState()) {
					currentScreen.mouseClicked(mouseX, mouseY, button);
				} else {
					currentScreen.mouseReleased(mouseX, mouseY, button);
				}
			}
		}
		if (currentScreen == null && theWorld != null && Mouse.isButtonDown(1)) {
			thePlayer.yRot += Mouse.getDX() * 0.3F;
			thePlayer.xRot = Math.max(-90, Math.min(90, thePlayer.xRot - Mouse.getDY() * 0.3F));
		}
		while (Keyboard.next()) {
			if (!Keyboard.getEventKeyState()) {
				continue;
			}
			int key = Keyboard.getEventKey();
			if (currentScreen != null) {
				currentScreen.keyTyped(Keyboard.getEventCharacter(), key, mouseX, mouseY);
			} else if (key == Keyboard.KEY_T) {
				displayGuiScreen(new GuiChat());
				Keyboard.next();
			} else if (key == Keyboard.KEY_ESCAPE) {
				displayGuiScreen(new GuiIngameMenu());
			} else if (key == Keyboard.KEY_G) {
				displayGuiScreen(new GuiGuidebook());
				Keyboard.next();
			}
		}
	}

	public void render(float partialTick) {
		renderer.beginRenderGame(partialTick);
		if (theWorld != null) {
			renderer.beginRenderWorld(partialTick);
			renderWorld(partialTick);
			renderer.endRenderWorld(partialTick);
		} else {
			GL11.glClearColor(0, 0, 0, 1);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		}
		int mouseX = Mouse.getX() * resolution.scaledWidth / Display.getWidth();
		int mouseY = resolution.scaledHeight - Mouse.getY() * resolution.scaledHeight / Display.getHeight() - 1;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, resolution.scaledWidth, resolution.scaledHeight, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_FOG);
		ingameGUI.renderGameOverlay(resolution.scaledWidth, resolution.scaledHeight);
		if (currentScreen != null) {
			currentScreen.drawScreen(mouseX, mouseY, partialTick);
		}
		renderer.endRenderGame(partialTick);
	}

	/** The world through the block models and the tile-entity renderers, in fog. */
	private void renderWorld(float partialTick) {
		float far = gameSettings.renderDistance.value.chunks * 16;
		fogManager.updateFogColor(partialTick);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double top = 0.05 * Math.tan(Math.toRadians(35));
		double aspect = (double) Display.getWidth() / Display.getHeight();
		GL11.glFrustum(-top * aspect, top * aspect, -top, top, 0.05, far * 2);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(thePlayer.xRot, 1, 0, 0);
		GL11.glRotatef(thePlayer.yRot + 180, 0, 1, 0);
		fogManager.setupFog(FogManager.FOG_MODE_NORMAL, far, partialTick);
		GL11.glEnable(GL11.GL_FOG);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		double camX = activeCamera.getX(partialTick), camY = activeCamera.getY(partialTick), camZ = activeCamera.getZ(partialTick);
		TextureRegistry.blockAtlas.bindTexture();
		BlockModel.setRenderBlocks(renderBlocks);
		Tessellator tessellator = TessellatorStandard.instance;
		tessellator.startDrawingQuads();
		tessellator.setTranslation(-camX, -camY, -camZ);
		for (int y = 0; y < World.HEIGHT; y++) {
			for (int z = 0; z < World.SIZE; z++) {
				for (int x = 0; x < World.SIZE; x++) {
					BlockModel<?> model = BlockModelDispatcher.getInstance().getDispatch(theWorld.getBlock(x, y, z));
					if (model != null) {
						model.render(tessellator, x, y, z);
					}
				}
			}
		}
		tessellator.setTranslation(0, 0, 0);
		tessellator.draw();
		for (TileEntity tileEntity : theWorld.loadedTileEntityList) {
			TileEntityRenderer.renderTileEntity(tessellator, tileEntity, tileEntity.x - camX, tileEntity.y - camY, tileEntity.z - camZ, partialTick);
		}
		GL11.glDisable(GL11.GL_FOG);
	}

	/** Reads the game's files from the class path. */
	public static class TexturePackList {
		public InputStream getResourceAsStream(String path) {
			return Minecraft.class.getResourceAsStream(path);
		}
	}

	/** Counts the player's statistics. */
	public static class StatsCounter {
		public final Map<String, Integer> values = new HashMap<>();

		public void addValueToStat(StatList.Stat stat, int amount) {
			values.merge(stat.key, amount, Integer::sum);
		}

		public int readStat(StatList.Stat stat) {
			return values.getOrDefault(stat.key, 0);
		}
	}

	/** A game controller; none is plugged in here. */
	public static class ControllerInput {
		public final Button buttonA = new Button();

		public static class Button {
			public boolean pressed;

			public void cancelButtonPress() {
				pressed = false;
			}
		}
	}
}
