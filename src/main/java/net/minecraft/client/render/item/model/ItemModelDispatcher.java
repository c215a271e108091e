/*
 * Maps items to the models that draw them, through one shared instance that gives every item of
 * the item table a standard icon model when the class loads; like the block models, it must load
 * before the atlases are stitched. Stacks are looked up by their item.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public final class ItemModelDispatcher extends Dispatcher<Item, ItemModel> {
    private static final ItemModelDispatcher instance = new ItemModelDispatcher();

    private ItemModelDispatcher() {
        for (Item item : Item.itemsList) {
            if (item != null) {
                addDispatch(item, new ItemModelStandard(item));
            }
        }
    }

    public static ItemModelDispatcher getInstance() {
        return instance;
    }

    public ItemModel getDispatch(ItemStack itemStack) {
        return getDispatch(itemStack.getItem());
    }

    /**
     * Every item of the table has a model; nothing else does.
     */
    @Override
    protected ItemModel getDefault() {
        return null;
    }
}
