// Stand-in for Minecraft: Registries, the registries this stand-in holds.
package net.minecraft;

/**
 * Seven registries only; the game also has sound events and many more.
 */
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.field_41207);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
    public static final class_2378<class_3852> field_41195 = new class_2378<>(class_7924.field_41234);
    public static final class_2378<class_4158> field_41128 = new class_2378<>(class_7924.field_41212);

    private class_7923() {
    }
}
