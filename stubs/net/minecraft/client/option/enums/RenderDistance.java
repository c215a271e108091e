// Stand-in for the host game: the render distances, with their chunk counts and the older 0 (far) to 3 (tiny) numbering.
package net.minecraft.client.option.enums;

public enum RenderDistance {
	TINY(2, 3), SHORT(4, 2), NORMAL(8, 1), FAR(16, 0), EXTREME(32, 0);

	public final int chunks;
	public final int legacyValue;

	RenderDistance(int chunks, int legacyValue) {
		this.chunks = chunks;
		this.legacyValue = legacyValue;
	}
}
