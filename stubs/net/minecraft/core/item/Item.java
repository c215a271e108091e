// Stand-in for the host game: an item type.
package net.minecraft.core.item;

public class Item {
	public static final Item[] itemsList = new Item[1024];
	/**
	 * Only five items here; the game defines many more.
	 */
	public static final Item bone = new Item("bone", 352);
	public static final Item stick = new Item("stick", 280);
	public static final Item dye = new Item("dye", 351);
	public static final Item seedsWheat = new Item("seeds_wheat", 295);
	public static final Item toolCalendar = new Item("tool_calendar", 347);

	public final String key;
	public final int id;

	public Item(String key, int id) {
		this.key = key;
		this.id = id;
		itemsList[id] = this;
	}
}
