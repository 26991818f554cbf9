// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    public MutableComponent append(Component sibling) {
        return null;
    }

    public MutableComponent append(String text) {
        return null;
    }

    @Override
    public String getString() {
        return null;
    }
}
