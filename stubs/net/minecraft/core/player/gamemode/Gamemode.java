// Stand-in for the host game: the player's game modes.
package net.minecraft.core.player.gamemode;

public class Gamemode {
	public static final Gamemode survival = new Gamemode();
	public static final Gamemode creative = new Gamemode();
}
