// Stand-in for Minecraft: Block, with one block state.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public boolean requiresTool() {
        return settings.requiresTool;
    }

    /**
     * A block with no item gives null in this stub, unlike Minecraft, where it gives air.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }

    public class_2561 method_9518() {
        class_2960 id = settings.key.value();
        return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() {
        return settings.key == null ? super.toString() : settings.key.value().toString();
    }
}
