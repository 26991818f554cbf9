// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.network.chat;

public final class TextColor {
    public static TextColor fromRgb(int rgb) {
        return null;
    }
}
