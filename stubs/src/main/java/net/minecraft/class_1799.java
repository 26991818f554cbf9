// Stand-in for Minecraft: ItemStack, an item, a count and its data components.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    /** The item's id and the count; the stand-in carries no components. Rejects the empty stack. */
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public Object encode(class_1799 stack) {
            if (stack.method_7960()) {
                throw new IllegalStateException("Item must not be minecraft:air");
            }
            return Map.of("id", class_7923.field_41178.method_10221(stack.item).toString(), "count", stack.count);
        }

        @Override
        public class_1799 decode(Object data) {
            Map<?, ?> map = (Map<?, ?>) data;
            return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654((String) map.get("id"))), (Integer) map.get("count"));
        }
    };
    /** Takes the empty stack too and writes it as an empty map; any other stack goes through field_24671. */
    public static final Codec<class_1799> field_49266 = new Codec<>() {
        @Override
        public Object encode(class_1799 stack) {
            return stack.method_7960() ? Map.of() : field_24671.encode(stack);
        }

        @Override
        public class_1799 decode(Object data) {
            return ((Map<?, ?>) data).isEmpty() ? field_8037 : field_24671.decode(data);
        }
    };
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        // Gives null for an empty stack here; the real stack gives air.
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public int method_7914() {
        return method_7960() ? 64 : item.method_7882();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(taken);
        method_7934(taken);
        return split;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        // Sees only components set on this stack; the real stack also falls back to the item's
        // default components, so a default gives null here.
        return (T) components.get(type);
    }

    public class_2561 method_7964() {
        return method_7960() ? class_2561.method_43470("Air") : item.method_63680();
    }

    /** Same item and same components: such stacks merge. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
