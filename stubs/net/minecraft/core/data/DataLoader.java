// Stand-in for the host game: the game's data loader; its class anchors resource lookups.
package net.minecraft.core.data;

public class DataLoader {
}
