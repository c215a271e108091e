/*
 * Base of the game's frame renderers. The frame loop calls beginRenderGame and endRenderGame
 * around the whole frame and beginRenderWorld and endRenderWorld around the world pass inside it.
 * renderWidth and renderHeight hold the size the world is drawn at, which a subclass may scale
 * away from the display size. create and delete own the GL objects, reload rebuilds the ones that
 * come from resources.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;

public abstract class Renderer {
    protected final Minecraft mc;
    protected int renderWidth;
    protected int renderHeight;

    public Renderer(Minecraft mc) {
        this.mc = mc;
    }

    public abstract void beginRenderGame(float partialTicks);

    public abstract void endRenderGame(float partialTicks);

    public abstract void beginRenderWorld(float partialTicks);

    public abstract void endRenderWorld(float partialTicks);

    public abstract void reload();

    public abstract void create();

    public abstract void delete();
}
