// Stand-in for Minecraft: Items, the vanilla items the mod hands out.
package net.minecraft;

public final class class_1802 {
    /**
     * Only two items are registered here; the game registers every vanilla item.
     */
    public static final class_1792 field_8360 = register("written_book", 16);
    public static final class_1792 field_8687 = register("emerald", 64);

    private class_1802() {
    }

    private static class_1792 register(String name, int maxCount) {
        class_2960 id = class_2960.method_60656(name);
        return class_2378.method_10230(class_7923.field_41178, id,
                new class_1792(new class_1792.class_1793().method_7889(maxCount).method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
