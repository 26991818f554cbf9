// Stand-in for Minecraft: SimpleInventory, a fixed number of slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> heldStacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        this.heldStacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_2371<class_1799> method_54454() {
        return heldStacks;
    }

    @Override
    public int method_5439() {
        return heldStacks.size();
    }

    @Override
    public boolean method_5442() {
        return heldStacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return heldStacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = heldStacks.get(slot);
        class_1799 split = stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
        // Notifies listeners even when nothing was split off; the real inventory does so only for
        // a non-empty result.
        method_5431();
        return split;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 old = heldStacks.set(slot, class_1799.field_8037);
        method_5431();
        return old;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        heldStacks.set(slot, stack);
        method_5431();
    }

    public void method_5489(class_1265 listener) {
        listeners.add(listener);
    }

    @Override
    public void method_5431() {
        listeners.forEach(listener -> listener.method_5453(this));
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }
}
