/*
 * The base of the guidebook's recipe containers: slots that show a recipe and take no items.
 */
package net.minecraft.core.player.inventory;

public abstract class ContainerGuidebookRecipeBase extends Container {
}
