/*
 * Camera tests shared by the fog and shader code. isUnderLiquid checks the block at the camera's
 * interpolated eye position: it must be of the given material, and for water and lava the eye
 * must also be below the fluid's surface in that block, which sits lower the higher the block's
 * flow level (metadata 0 is a full source, 1 to 7 lose a ninth each, 8 and up count as full).
 */
package net.minecraft.client.render.camera;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class CameraUtil {
    public static boolean isUnderLiquid(Camera camera, World world, Material material, float partialTick) {
        double eyeY = camera.getY(partialTick);
        int x = MathHelper.floor_double(camera.getX(partialTick));
        int y = MathHelper.floor_double(eyeY);
        int z = MathHelper.floor_double(camera.getZ(partialTick));
        if (world.getBlockMaterial(x, y, z) != material) {
            return false;
        }
        if (material != Material.water && material != Material.lava) {
            return true;
        }
        int level = world.getBlockMetadata(x, y, z);
        if (level >= 8) {
            level = 0;
        }
        // A source block (level 0) is full to the top; level 4 has its surface at y + 5/9.
        double surface = y + 1 - level / 9.0;
        return eyeY < surface;
    }
}
