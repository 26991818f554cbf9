// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int getContainerSize() {
        return 0;
    }

    public ItemStack getItem(int slot) {
        return null;
    }

    public void setItem(int slot, ItemStack stack) {
    }

    public boolean add(ItemStack stack) {
        return false;
    }
}
