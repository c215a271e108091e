/*
 * Maps blocks to the BlockColor objects that tint them, through one shared instance built when the
 * class loads. The private constructor fills the table with addDispatch calls, and getDefault
 * supplies the BlockColorDefault colorizer that the Dispatcher base class asks for as its default.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;

public final class BlockColorDispatcher extends Dispatcher<Block, BlockColor> {
    /**
     * Created eagerly at class load; because the constructor is private, this is the only instance
     * getInstance ever returns.
     */
    private static final BlockColorDispatcher instance = new BlockColorDispatcher();

    /**
     * A single default colorizer shared by every getDefault call, so none is created per call.
     */
    private static final BlockColor defaultColor = new BlockColorDefault();

    public static BlockColorDispatcher getInstance() {
        return instance;
    }

    /**
     * Each registration gets its own new colorizer object even when the class repeats, as with the
     * two water blocks. The string given to BlockColorLeaves is passed as is, and leavesCherry and
     * leavesCherryFlowering both pass "cherry".
     */
    private BlockColorDispatcher() {
        this.addDispatch(Block.algae, new BlockColorGrass());
        this.addDispatch(Block.fluidWaterStill, new BlockColorWater());
        this.addDispatch(Block.fluidWaterFlowing, new BlockColorWater());
        this.addDispatch(Block.grass, new BlockColorGrass());
        this.addDispatch(Block.layerLeavesOak, new BlockColorLeavesOak());
        this.addDispatch(Block.leavesBirch, new BlockColorLeaves("birch"));
        this.addDispatch(Block.leavesCherry, new BlockColorLeaves("cherry"));
        this.addDispatch(Block.leavesCherryFlowering, new BlockColorLeaves("cherry"));
        this.addDispatch(Block.leavesEucalyptus, new BlockColorLeaves("eucalyptus"));
        this.addDispatch(Block.leavesCacao, new BlockColorLeaves("cocoa"));
        this.addDispatch(Block.leavesOak, new BlockColorLeavesOak());
        this.addDispatch(Block.leavesPine, new BlockColorLeaves("pine"));
        this.addDispatch(Block.leavesShrub, new BlockColorLeaves("shrub"));
        this.addDispatch(Block.mossStone, new BlockColorGrass());
        this.addDispatch(Block.mossBasalt, new BlockColorGrass());
        this.addDispatch(Block.mossLimestone, new BlockColorGrass());
        this.addDispatch(Block.mossGranite, new BlockColorGrass());
        this.addDispatch(Block.wireRedstone, new BlockColorRedstoneWire());
        this.addDispatch(Block.tallgrass, new BlockColorTallGrass());
        this.addDispatch(Block.tallgrassFern, new BlockColorTallGrass());
    }

    @Override
    protected BlockColor getDefault() {
        return defaultColor;
    }
}
