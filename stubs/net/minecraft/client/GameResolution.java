// Stand-in for the host game: the window size in pixels and the GUI scale.
package net.minecraft.client;

public class GameResolution {
	public int width, height, scale, scaledWidth, scaledHeight;

	public GameResolution(int width, int height) {
		this.width = width;
		this.height = height;
		this.scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
			scale++;
		}
		this.scaledWidth = width / scale;
		this.scaledHeight = height / scale;
	}
}
