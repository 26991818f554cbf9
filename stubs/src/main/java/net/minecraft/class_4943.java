// Stand-in for Minecraft: Models, the vanilla model templates the mod uses.
package net.minecraft;

public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(class_2960.method_60656("item/generated"), "layer0");

    private class_4943() {
    }
}
