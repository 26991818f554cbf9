// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.nbt;

import java.util.Optional;

public class ListTag implements Tag {
    public boolean add(Tag tag) {
        return false;
    }

    public int size() {
        return 0;
    }

    public Optional<String> getString(int index) {
        return Optional.empty();
    }
}
