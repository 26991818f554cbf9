// Stand-in for Minecraft: ProvidedTagBuilder, collects the values of one tag in a tag provider.
package net.minecraft;

public interface class_11389<T> {
    /** Adds a value to the tag. */
    class_11389<T> method_71554(T value);
}
