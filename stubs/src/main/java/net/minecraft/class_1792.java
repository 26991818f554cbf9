// Stand-in for Minecraft: Item. It extends the Mojang-named Item only so the kept other-version classes compile.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 extends net.minecraft.world.item.Item implements class_1935 {
    private final int maxCount;
    private final class_5321<class_1792> key;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.key = settings.key;
        // An item without a key gets a fallback translation key here; the real settings throw when
        // no id was set.
        this.translationKey = key == null ? "item.unregistered"
                : (settings.blockPrefixed ? "block." : "item.") + key.value().method_12836() + "." + key.value().method_12832();
    }

    /** Use: PASS unless an item does something. */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always PASS here; the real base item first tries components such as food to eat or gear
        // to equip.
        return class_1269.field_5811;
    }

    /** Adds tooltip lines after the name; the base item adds none. */
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public class_2561 method_63680() {
        return class_2561.method_43471(translationKey);
    }

    public int method_7882() {
        return maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** The registry id, e.g. femboycards:velmezo1. */
    @Override
    public String toString() {
        return key == null ? super.toString() : key.value().toString();
    }

    public static class class_1793 {
        private int maxCount = 64;
        private class_5321<class_1792> key;
        private boolean blockPrefixed;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefixed = true;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
