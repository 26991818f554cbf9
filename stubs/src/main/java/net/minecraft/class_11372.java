// Stand-in for Minecraft: WriteView, where a block entity writes its data; it fills an NbtCompound.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_11372 {
    private final class_2487 nbt;

    class_11372(class_2487 nbt) {
        this.nbt = nbt;
    }

    public <T> void method_71468(String key, Codec<T> codec, T value) {
        nbt.entries.put(key, codec.encode(value));
    }
}
