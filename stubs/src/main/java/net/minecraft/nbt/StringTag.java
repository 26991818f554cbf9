// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.nbt;

public class StringTag implements Tag {
    public static StringTag valueOf(String value) {
        return null;
    }
}
