// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return null;
    }

    String getString();
}
