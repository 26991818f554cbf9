// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.world.item;

public class Item {
    public Item() {
    }

    public ItemStack getDefaultInstance() {
        return null;
    }
}
