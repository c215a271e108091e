// Stand-in for the host game: the held-item renderer; only its block renderer is used here.
package net.minecraft.client.render;

public class ItemRenderer {
	public final RenderBlocks renderBlocksInstance = new RenderBlocks(null, null);
}
