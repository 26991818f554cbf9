// Stand-in for Minecraft: BlockEntityRendererFactories, the renderer factory of each block entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5616 {
    private static final Map<class_2591<?>, class_5614<?, ?>> FACTORIES = new HashMap<>();

    private class_5616() {
    }

    public static <T extends class_2586, S extends class_11954> void method_32144(class_2591<? extends T> type, class_5614<T, S> factory) {
        FACTORIES.put(type, factory);
    }

    public static class_5614<?, ?> get(class_2591<?> type) {
        return FACTORIES.get(type);
    }
}
