// Stand-in for Minecraft: ItemModelManager, turns a stack into an ItemRenderState.
package net.minecraft;

public class class_10442 {
    public void method_65596(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_11566 heldItemContext, int seed) {
        // Ignores world, holder and seed, which the real manager uses to pick the item's model.
        if (!stack.method_7960()) {
            state.item = stack.method_7909();
            state.displayContext = displayContext;
        }
    }

    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_11566 heldItemContext, int seed) {
        state.method_65605();
        method_65596(state, stack, displayContext, world, heldItemContext, seed);
    }
}
