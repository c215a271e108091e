// Stand-in for the host game: the overworld seasons.
package net.minecraft.core.world.season;

public class Seasons {
	public static final Season OVERWORLD_SPRING = new Season("spring");
	public static final Season OVERWORLD_SUMMER = new Season("summer");
	public static final Season OVERWORLD_FALL = new Season("fall");
	public static final Season OVERWORLD_WINTER = new Season("winter");
	public static final Season OVERWORLD_WINTER_ENDLESS = new Season("winter");
}
