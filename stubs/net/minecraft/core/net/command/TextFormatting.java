// Stand-in for the host game: chat formatting codes.
package net.minecraft.core.net.command;

public enum TextFormatting {
	WHITE('f'), YELLOW('e'), RED('c');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
