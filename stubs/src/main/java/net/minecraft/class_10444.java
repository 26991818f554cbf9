// Stand-in for Minecraft: ItemRenderState, an item ready to draw; render submits it to the queue.
package net.minecraft;

public class class_10444 {
    class_1792 item;
    class_811 displayContext;

    public void method_65605() {
        item = null;
        displayContext = null;
    }

    public boolean method_65606() {
        return item == null;
    }

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        if (item != null) {
            queue.method_73480(matrices, item, displayContext, light, overlay);
        }
    }
}
