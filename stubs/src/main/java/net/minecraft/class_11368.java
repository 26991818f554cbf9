// Stand-in for Minecraft: ReadView, where a block entity reads its data back from an NbtCompound.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public final class class_11368 {
    private final class_2487 nbt;

    class_11368(class_2487 nbt) {
        this.nbt = nbt;
    }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable(nbt.entries.get(key)).map(codec::decode);
    }
}
