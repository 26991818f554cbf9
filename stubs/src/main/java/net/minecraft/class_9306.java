// Stand-in for Minecraft: TradedItem, what a villager asks for.
package net.minecraft;

public final class class_9306 {
    private final class_1792 item;
    private final int count;

    public class_9306(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_9306(class_1935 item) {
        this(item, 1);
    }

    public class_1799 method_57556() {
        return new class_1799(item, count);
    }
}
