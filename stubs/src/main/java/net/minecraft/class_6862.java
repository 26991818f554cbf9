// Stand-in for Minecraft: TagKey, the id of a tag in one registry.
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registryRef, class_2960 id) {
        return new class_6862<>(registryRef, id);
    }
}
