// Stand-in for Minecraft: BlockEntityRendererFactory and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586, S extends class_11954> {
    class_827<T, S> create(class_5615 ctx);

    record class_5615(class_10442 comp_4536, class_327 comp_4540) {
    }
}
