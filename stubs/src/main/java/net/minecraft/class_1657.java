// Stand-in for Minecraft: PlayerEntity, with its inventory and open screen handler.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    protected final class_1661 inventory;
    private class_1799 offHand = class_1799.field_8037;
    public class_1703 field_7512;

    protected class_1657(class_1937 world, UUID uuid, String name, class_1661 inventory) {
        super(world, uuid, name);
        this.inventory = inventory == null ? new class_1661(this) : inventory;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : offHand;
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.method_5447(inventory.selectedSlot, stack);
        } else {
            offHand = stack;
        }
    }

    /** Puts the stack into the inventory; false when it did not all fit. */
    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** Shows a message in chat, or above the hotbar when overlay is true. */
    public abstract void method_7353(class_2561 message, boolean overlay);

    /** Opens a written book in the hand. */
    public void method_7315(class_1799 book, class_1268 hand) {
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        if (field_7512 != null) {
            field_7512.method_7595(this);
        }
        field_7512 = null;
    }
}
