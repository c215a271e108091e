/*
 * Gives a thin fence-style block a central post that reaches toward each horizontal neighbour the
 * subclass accepts through canConnectTo. The collision box is computed once and reused for the
 * selection outline and for the block's own local bounds.
 */
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public abstract class BlockFenceThin extends Block {
    public BlockFenceThin(String key, int id, Material material) {
        super(key, id, material);
    }

    @Override
    public boolean canPlaceOnSurface() {
        return true;
    }

    @Override
    public AABB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        boolean connectXPos = canConnectTo(world, x + 1, y, z);
        boolean connectXNeg = canConnectTo(world, x - 1, y, z);
        boolean connectZPos = canConnectTo(world, x, y, z + 1);
        boolean connectZNeg = canConnectTo(world, x, y, z - 1);
        // Each side is inset 0.375 unless connected, leaving a 0.25-wide post. For example, with
        // only +X connected, the box runs from x+0.375 to x+1 in X and from z+0.375 to z+0.625 in
        // Z, at full height.
        return AABB.getBoundingBoxFromPool(x + (connectXNeg ? 0.0f : 0.375f), y,               z + (connectZNeg ? 0.0f : 0.375f),
                                           x + 1 - (connectXPos ? 0.0f : 0.375f), y + 1.0f, z + 1 - (connectZPos ? 0.0f : 0.375f)
        );
    }

    @Override
    public AABB getSelectedBoundingBoxFromPool(World world, int x, int y, int z) {
        return getCollisionBoundingBoxFromPool(world, x, y, z);
    }

    @Override
    public void setBlockBoundsBasedOnState(World world, int x, int y, int z) {
        AABB aabb = getCollisionBoundingBoxFromPool(world, x, y, z);
        // Subtracting the block's coordinates turns the world-space box into local bounds from 0
        // to 1.
        minX = aabb.minX - x;
        minY = aabb.minY - y;
        minZ = aabb.minZ - z;
        maxX = aabb.maxX - x;
        maxY = aabb.maxY - y;
        maxZ = aabb.maxZ - z;
    }

    @Override
    public boolean isSolidRender() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    /**
     * Called for the four horizontal neighbours each time the box is built.
     */
    public abstract boolean canConnectTo(WorldSource world, int x, int y, int z);

    public abstract boolean shouldDrawColumn(World world, int x, int y, int z);
}
