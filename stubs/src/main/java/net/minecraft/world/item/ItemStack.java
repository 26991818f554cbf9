// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = null;

    public ItemStack(Item item) {
    }

    public static boolean isSameItem(ItemStack first, ItemStack second) {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public Item getItem() {
        return null;
    }

    public int getCount() {
        return 0;
    }

    public void shrink(int amount) {
    }

    public ItemStack copy() {
        return null;
    }

    public Component getHoverName() {
        return null;
    }
}
