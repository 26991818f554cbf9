// Stand-in for Minecraft: ScreenHandler, the slots of an open container and shift-click moves.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return type;
    }

    /**
     * Only numbers and records the slot; the real handler also tracks the slot's stack for
     * syncing.
     */
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** The player's 27 main slots in three rows, then the hotbar 58 pixels below the top. */
    protected void method_61624(class_1263 inventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9 + 9, left + col * 18, top + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(inventory, col, left + col * 18, top + 58));
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Empty here; the real handler gives its cursor stack back to a server player on close, and
     * this stub has no cursor.
     */
    public void method_7595(class_1657 player) {
    }

    /** Shift-click: moves the slot's stack until quickMove moves nothing more. */
    public void quickMoveAll(class_1657 player, int slotIndex) {
        class_1799 moved = method_7601(player, slotIndex);
        while (!moved.method_7960() && method_7611(slotIndex).method_7677().method_7909() == moved.method_7909()) {
            moved = method_7601(player, slotIndex);
        }
    }

    /** Moves the stack into slots start..end-1: first onto matching stacks, then into one empty slot. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean inserted = false;
        for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
            class_1735 slot = field_7761.get(i);
            class_1799 target = slot.method_7677();
            if (!target.method_7960() && class_1799.method_31577(stack, target)) {
                int max = slot.method_7675(target);
                int moved = Math.min(stack.method_7947(), max - target.method_7947());
                if (moved > 0) {
                    target.method_7933(moved);
                    stack.method_7934(moved);
                    slot.method_7668();
                    inserted = true;
                }
            }
        }
        for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
            class_1735 slot = field_7761.get(i);
            if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                slot.method_53512(stack.method_7971(slot.method_7675(stack)));
                inserted = true;
                break;
            }
        }
        return inserted;
    }
}
