// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.nbt;

import java.io.IOException;
import java.nio.file.Path;

public class NbtIo {
    public static void write(CompoundTag tag, Path path) throws IOException {
    }

    public static CompoundTag read(Path path) throws IOException {
        return null;
    }
}
