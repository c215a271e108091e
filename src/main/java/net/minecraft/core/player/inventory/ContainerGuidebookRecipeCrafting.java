/*
 * Builds a guidebook container laid out from a legacy crafting recipe. It picks a 2x2 or 3x3 grid
 * from the recipe's size and rejects any recipe type other than shaped or shapeless. Grid cells
 * outside a shaped recipe's width and height get an empty SlotGuidebook, the others a copy of their
 * ingredient; shapeless ingredients fill the cells in order, and the output takes the last slot.
 */
package net.minecraft.core.player.inventory;

import java.util.List;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.crafting.legacy.recipe.IRecipe;
import net.minecraft.core.crafting.legacy.type.RecipeShaped;
import net.minecraft.core.crafting.legacy.type.RecipeShapeless;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.player.inventory.slot.SlotGuidebook;

public class ContainerGuidebookRecipeCrafting extends ContainerGuidebookRecipeBase {
	public IRecipe recipe;
	
	public ContainerGuidebookRecipeCrafting(IRecipe recipe) {
		this.recipe = recipe;
		if(recipe instanceof RecipeShaped) {
			RecipeShaped r = (RecipeShaped)recipe;
			// A 2x1 recipe stays here, but a 3x1 or 1x3 recipe falls to the 3x3 layout because
			// both dimensions must be at most 2.
			if(r.recipeHeight <= 2 && r.recipeWidth <= 2) { // fits a 2x2 grid
				int slots = 4 + 1;
				
				for(int i = 0; i < slots - 1; ++i) {
		            // Cells are numbered row-major, so i = 3 is column 1, row 1.
		            int slotX = i % 2;
		            int slotY = i / 2;
		            
		            if (slotX < r.recipeWidth && slotY < r.recipeHeight) {
		            	ItemStack itemstack = r.recipeItems[slotX + slotY * r.recipeWidth];
		            	if(itemstack != null) {
		            		itemstack = itemstack.copy();
		            		itemstack.stackSize = 1;
		            	}
		            	this.addSlot(new SlotGuidebook(i, 13 + (i % 2) * 18, 1 + 9 + (i / 2) * 18, itemstack, false));
		            }
		            else {
		            	// Empty cells sit 12 pixels right and 9 down from the 3x3 layout's
		            	// positions; for example, i = 3 lands at (31, 28).
		            	this.addSlot(new SlotGuidebook(i, 13 + (i % 2) * 18, 1 + 9 + (i / 2) * 18, null, false));
		            }
		        }
				this.addSlot(new SlotGuidebook(slots - 1, 95, 19, recipe.getRecipeOutput().copy(), true));
			}
			else {
				int slots = 9 + 1;
				
				for(int i = 0; i < slots - 1; ++i) {
		            int slotX = i % 3;
		            int slotY = i / 3;
		            
		            if (slotX < r.recipeWidth && slotY < r.recipeHeight) {
		            	// Recipe items are indexed by the recipe's own width, so in a 2-wide
		            	// recipe i = 4 (column 1, row 1) reads index 1 + 1*2 = 3. The bounds check
		            	// above keeps this inside the array.
		            	ItemStack itemstack = r.recipeItems[slotX + slotY * r.recipeWidth];
		            	if(itemstack != null) {
		            		itemstack = itemstack.copy();
		            		itemstack.stackSize = 1;
		            	}
		            	this.addSlot(new SlotGuidebook(i, 1 + (i % 3) * 18, 1 + (i / 3) * 18, itemstack, false));
		            }
		            else {
		            	// For example, i = 5 is column 2, row 1, placed at (37, 19).
		            	this.addSlot(new SlotGuidebook(i, 1 + (i % 3) * 18, 1 + (i / 3) * 18, null, false));
		            }
		        }
				this.addSlot(new SlotGuidebook(slots - 1, 95, 19, recipe.getRecipeOutput().copy(), true));
			}
		}
		else if(recipe instanceof RecipeShapeless) {
			RecipeShapeless r = (RecipeShapeless)recipe;
			
			int slots = 0;
			if(r.recipeItems.size() > 4) { // more than a 2x2 grid holds, use the 3x3 layout
				slots = 9 + 1;
				
				for(int i = 0; i < r.recipeItems.size(); ++i) {
		            ItemStack itemstack = r.recipeItems.get(i);
					if(itemstack != null) {
	            		itemstack = itemstack.copy();
	            		itemstack.stackSize = 1;
	            	}
					this.addSlot(new SlotGuidebook(i, 1 + (i % 3) * 18, 1 + (i / 3) * 18, itemstack, false));
		        }
			}
			else {
				// Zero to four ingredients come here, including an empty ingredient list.
				slots = 4 + 1;
				
				for(int i = 0; i < r.recipeItems.size(); ++i) {
					ItemStack itemstack = r.recipeItems.get(i);
					if(itemstack != null) {
						itemstack = itemstack.copy();
		        		itemstack.stackSize = 1;
					}
					this.addSlot(new SlotGuidebook(i, 13 + (i % 2) * 18, 1 + 9 + (i / 2) * 18, itemstack, false));
		        }
			}
			this.addSlot(new SlotGuidebook(slots - 1, 95, 19, recipe.getRecipeOutput().copy(), true));
		}
		else {
			// Any other recipe type, including a null recipe, ends construction with this
			// exception.
			throw new IllegalArgumentException("Unsupported recipe type!!");
		}
	}
	
	/**
	 * Both slot-lookup overrides return null for every inventory action.
	 */
	@Override
	public List<Integer> getMoveSlots(InventoryAction action, Slot slot, int target, EntityPlayer player) {
		return null;
	}
	
	@Override
	public List<Integer> getTargetSlots(InventoryAction action, Slot slot, int target, EntityPlayer player) {
		return null;
	}
}
