// Stand-in for the host game: global access to the running game.
package net.minecraft.core;

import java.io.File;

public class Global {
	public static final Accessor accessor = new Accessor();

	public static class Accessor {
		/** The game folder: the system property "game.dir", else the working directory. */
		public File getMinecraftDir() {
			return new File(System.getProperty("game.dir", "."));
		}
	}
}
