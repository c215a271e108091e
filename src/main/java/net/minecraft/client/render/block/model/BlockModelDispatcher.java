/*
 * Maps blocks to the models that draw them, through one shared instance filled when the class
 * loads. The blocks with shapes of their own get their models, every other block of the block
 * table a standard box with the texture named like the block, and stairs last, as they copy the
 * textures of their material block's model. Building the models asks the texture registry for
 * their textures, so this class must be loaded before the atlases are stitched.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockStairs;

public final class BlockModelDispatcher extends Dispatcher<Block, BlockModel<?>> {
    private static final BlockModelDispatcher instance = new BlockModelDispatcher();

    // Runs once instance is set, since the stair models look their material's model up through it.
    static {
        instance.addDispatch(Block.bed, new BlockModelBed<>(Block.bed));
        instance.addDispatch(Block.basket, new BlockModelBasket<>(Block.basket).withTexture("minecraft:block/basket"));
        instance.addDispatch(Block.doorOak, new BlockModelDoor<>(Block.doorOak).withTexture("minecraft:block/door_oak"));
        instance.addDispatch(Block.spikes, new BlockModelSpikes<>(Block.spikes).withTexture("minecraft:block/spikes"));
        instance.addDispatch(Block.torchCoal, new BlockModelTorch<>(Block.torchCoal).withTexture("minecraft:block/torch_coal"));
        instance.addDispatch(Block.pistonBase, new BlockModelPiston<>(Block.pistonBase));
        instance.addDispatch(Block.pistonHead, new BlockModelPistonHead<>(Block.pistonHead));
        for (Block block : Block.blocksList) {
            if (block != null && block != Block.pistonMoving && !(block instanceof BlockStairs) && !instance.dispatches.containsKey(block)) {
                instance.addDispatch(block, new BlockModelStandard<>(block).withTexture("minecraft:block/" + block.key));
            }
        }
        for (Block block : Block.blocksList) {
            if (block instanceof BlockStairs) {
                instance.addDispatch(block, new BlockModelStairs<>(block));
            }
        }
    }

    public static BlockModelDispatcher getInstance() {
        return instance;
    }

    /**
     * Air and the moving piston, which its tile-entity renderer draws, have no model.
     */
    @Override
    protected BlockModel<?> getDefault() {
        return null;
    }
}
