// Stand-in for Minecraft: PlayerInventory, 36 slots (0-8 the hotbar) and a selected hotbar slot.
package net.minecraft;

import net.fabricmc.loader.impl.launch.Host;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_1657 field_7546;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(selectedSlot);
    }

    /** Merges the stack into matching stacks, then empty slots; false when some is left over. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                if (pass == 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && slot.method_7960()) {
                    field_7547.set(i, stack.method_7971(stack.method_7914()));
                }
            }
        }
        return stack.method_7960();
    }

    /** Puts the stack into the inventory; what does not fit is dropped at the player's feet, which is printed. */
    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) {
            Host.print("[" + field_7546.method_5477().getString() + " drop] " + stack);
        }
    }

    @Override
    public int method_5439() {
        return field_7547.size();
    }

    @Override
    public boolean method_5442() {
        return field_7547.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = field_7547.get(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return field_7547.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    /**
     * Does nothing here; the real player inventory counts each change.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Only the owner may use it here; the real inventory lets any player near enough to an
        // owner still in the world.
        return player == field_7546;
    }
}
