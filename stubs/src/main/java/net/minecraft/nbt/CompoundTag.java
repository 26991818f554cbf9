// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.nbt;

import java.util.Optional;

public class CompoundTag implements Tag {
    public void putString(String key, String value) {
    }

    public void putInt(String key, int value) {
    }

    public void put(String key, Tag value) {
    }

    public Optional<String> getString(String key) {
        return Optional.empty();
    }

    public Optional<Integer> getInt(String key) {
        return Optional.empty();
    }

    public Optional<ListTag> getList(String key) {
        return Optional.empty();
    }
}
