// Stand-in for Minecraft: ItemGroups, the vanilla creative tabs the mod adds to; registered as empty tabs.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = register("functional_blocks", "Functional Blocks");
    public static final class_5321<class_1761> field_41062 = register("ingredients", "Ingredients");

    private class_7706() {
    }

    private static class_5321<class_1761> register(String name, String displayName) {
        class_2960 id = class_2960.method_60656(name);
        class_2378.method_10230(class_7923.field_44687, id, new class_1761.class_7913().method_47321(class_2561.method_43470(displayName)).method_47324());
        return class_5321.method_29179(class_7924.field_44688, id);
    }
}
