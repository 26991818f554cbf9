// Stand-in for Minecraft: StringVisitable, text that can be read as a plain string.
package net.minecraft;

public interface class_5348 {
    String getString();
}
