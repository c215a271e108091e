// Stand-in for the host game: the entity renderer table; only its item renderer is used here.
package net.minecraft.client.render;

public class EntityRenderDispatcher {
	public static final EntityRenderDispatcher instance = new EntityRenderDispatcher();
	public final ItemRenderer itemRenderer = new ItemRenderer();
}
