// Stand-in for Minecraft: ItemEntity, a stack lying in the world; a touching player picks it up.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world, UUID.randomUUID(), "item");
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public void method_5694(class_1657 player) {
        if (!method_73183().method_8608()) {
            player.method_31548().method_7394(stack);
        }
    }
}
