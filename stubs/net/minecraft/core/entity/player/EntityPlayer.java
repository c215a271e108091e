// Stand-in for the host game: the player: game mode, score and the chat messages it has sent.
package net.minecraft.core.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.player.gamemode.Gamemode;

public class EntityPlayer extends EntityLiving {
	/** Sent chat lines, oldest first. */
	public final List<String> messages = new ArrayList<>();
	public Gamemode gamemode = Gamemode.survival;
	public int score;

	public void sendChatMessage(String message) {
		messages.add(message);
		Minecraft.getMinecraft(this).ingameGUI.addChatMessage("<Player> " + message);
	}

	public int getScore() {
		return score;
	}

	public Gamemode getGamemode() {
		return gamemode;
	}
}
