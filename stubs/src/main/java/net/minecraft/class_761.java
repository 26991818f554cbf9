// Stand-in for Minecraft: WorldRenderer; the stand-in world is lit fully everywhere.
package net.minecraft;

public final class class_761 {
    private class_761() {
    }

    public static int method_23794(class_1920 world, class_2338 pos) {
        return class_765.field_32767;
    }
}
