// Stand-in for the host game: a block type: id, name, material, bounds and the game's block table.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.piston.BlockPistonBase;
import net.minecraft.core.block.piston.BlockPistonHead;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class Block {
	public static final Block[] blocksList = new Block[1024];
	public static final int[] lightEmission = new int[1024];

	public static final Block stone = new Block("stone", 1, Material.stone);
	public static final Block grass = new Block("grass", 2, Material.grass);
	public static final Block dirt = new Block("dirt", 3, Material.grass);
	public static final Block planksOak = new Block("planks_oak", 5, Material.wood);
	public static final Block fluidWaterFlowing = new Block("water_flowing", 8, Material.water);
	public static final Block fluidWaterStill = new Block("water_still", 9, Material.water);
	public static final Block fluidLavaStill = new Block("lava_still", 11, Material.lava);
	public static final Block leavesOak = new Block("leaves_oak", 18, Material.leaves);
	public static final Block leavesBirch = new Block("leaves_birch", 19, Material.leaves);
	public static final Block leavesPine = new Block("leaves_pine", 20, Material.leaves);
	public static final Block leavesCherry = new Block("leaves_cherry", 21, Material.leaves);
	public static final Block leavesCherryFlowering = new Block("leaves_cherry_flowering", 22, Material.leaves);
	public static final Block leavesEucalyptus = new Block("leaves_eucalyptus", 23, Material.leaves);
	public static final Block leavesCacao = new Block("leaves_cacao", 24, Material.leaves);
	public static final Block leavesShrub = new Block("leaves_shrub", 25, Material.leaves);
	public static final Block layerLeavesOak = new Block("layer_leaves_oak", 26, Material.leaves);
	public static final Block tallgrass = new Block("tallgrass", 31, Material.plant);
	public static final Block tallgrassFern = new Block("tallgrass_fern", 32, Material.plant);
	public static final Block algae = new Block("algae", 33, Material.plant);
	public static final Block mossStone = new Block("moss_stone", 48, Material.stone);
	public static final Block mossBasalt = new Block("moss_basalt", 49, Material.stone);
	public static final Block mossLimestone = new Block("moss_limestone", 50, Material.stone);
	public static final Block mossGranite = new Block("moss_granite", 51, Material.stone);
	public static final Block torchCoal = new Block("torch_coal", 60, Material.plant).withLight(14);
	public static final Block stairsPlanksOak = new BlockStairs("stairs_planks_oak", 53, planksOak);
	public static final Block wireRedstone = new Block("wire_redstone", 55, Material.plant);
	public static final Block doorOak = new BlockDoor("door_oak", 64, Material.wood);
	public static final Block flowerRed = new Block("flower_red", 38, Material.plant);
	public static final Block bed = new BlockBed("bed", 96, Material.cloth);
	public static final Block basket = new BlockBasket("basket", 97, Material.cloth);
	public static final Block spikes = new BlockSpikes("spikes", 98, Material.metal);
	public static final Block fenceChainlink = new BlockFenceChainlink("fence_chainlink", 99, Material.metal);
	public static final Block flowerJar = new Block("flower_jar", 100, Material.stone);
	public static final Block meshGold = new Block("mesh_gold", 101, Material.metal);
	public static final Block pistonBase = new BlockPistonBase("piston_base", 102, Material.stone);
	public static final Block pistonHead = new BlockPistonHead("piston_head", 103, Material.stone);
	public static final Block pistonMoving = new Block("piston_moving", 104, Material.stone);
	public static final Block grassScorched = new Block("grass_scorched", 105, Material.grass);
	public static final Block dirtScorched = new Block("dirt_scorched", 106, Material.grass);
	public static final Block dirtScorchedRich = new Block("dirt_scorched_rich", 107, Material.grass);

	static {
		wireRedstone.setBlockBounds(0, 0, 0, 1, 0.0625, 1);
		tallgrass.setBlockBounds(0.2, 0, 0.2, 0.8, 0.8, 0.8);
		tallgrassFern.setBlockBounds(0.2, 0, 0.2, 0.8, 0.8, 0.8);
	}

	public final String key;
	public final int id;
	public final Material blockMaterial;
	public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public Block(String key, int id, Material material) {
		this.key = key;
		this.id = id;
		this.blockMaterial = material;
		blocksList[id] = this;
	}

	private Block withLight(int light) {
		lightEmission[id] = light;
		return this;
	}

	public static Block getBlock(int id) {
		return id >= 0 && id < blocksList.length ? blocksList[id] : null;
	}

	public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public void setBlockBoundsBasedOnState(World world, int x, int y, int z) {
	}

	public boolean canPlaceOnSurface() {
		return false;
	}

	public AABB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		return AABB.getBoundingBoxFromPool(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public AABB getSelectedBoundingBoxFromPool(World world, int x, int y, int z) {
		return getCollisionBoundingBoxFromPool(world, x, y, z);
	}

	public boolean isSolidRender() {
		return blockMaterial.isSolid();
	}

	public boolean renderAsNormalBlock() {
		return blockMaterial.isSolid();
	}
}
