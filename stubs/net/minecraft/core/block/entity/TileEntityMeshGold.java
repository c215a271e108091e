// Stand-in for the host game: a gold mesh with an optional filter item; counts its ticks.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class TileEntityMeshGold extends TileEntity {
	public ItemStack filterItem;
	public int ticksRan;

	@Override
	public void tick() {
		ticksRan++;
	}
}
