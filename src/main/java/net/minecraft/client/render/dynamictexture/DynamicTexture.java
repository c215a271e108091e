/*
 * An atlas tile whose pixels are computed in code. A subclass fills imageData, the tile's RGBA
 * bytes row by row, in update; tick runs update and copies the bytes over the tile's place in its
 * atlas texture. A tile's size is only known once its atlas is stitched, so the textures are built
 * after that: registerAll creates the game's dynamic textures and tickAll advances every one of
 * them, once per game tick.
 */
package net.minecraft.client.render.dynamictexture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.IconCoordinate;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public abstract class DynamicTexture {
    public static final List<DynamicTexture> dynamicTextures = new ArrayList<>();
    protected final IconCoordinate texture;
    protected final byte[] imageData;
    private final ByteBuffer uploadBuffer;

    public DynamicTexture(IconCoordinate texture) {
        this.texture = texture;
        this.imageData = new byte[texture.getArea() * 4];
        this.uploadBuffer = BufferUtils.createByteBuffer(this.imageData.length);
    }

    public abstract void update();

    public void tick() {
        this.update();
        this.uploadBuffer.clear();
        this.uploadBuffer.put(this.imageData).flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture.parentAtlas.getTextureId());
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, this.texture.iconX, this.texture.iconY, this.texture.width, this.texture.height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.uploadBuffer);
    }

    /**
     * A remainder that is never negative, so -1 wraps to b - 1 and neighbours wrap around the
     * tile's edges.
     */
    protected static int pmod(int a, int b) {
        return Math.floorMod(a, b);
    }

    /**
     * Replaces any textures registered before, so a second call does not tick them twice.
     */
    public static void registerAll(Minecraft mc) {
        dynamicTextures.clear();
        dynamicTextures.add(new DynamicTextureCalendar(mc));
        dynamicTextures.add(new DynamicTextureWaterStill());
        dynamicTextures.add(new DynamicTextureWaterFlow());
    }

    public static void tickAll() {
        for (DynamicTexture dynamicTexture : dynamicTextures) {
            dynamicTexture.tick();
        }
    }
}
