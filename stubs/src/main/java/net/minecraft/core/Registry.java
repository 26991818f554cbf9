// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Registry<T> {
    Identifier getKey(T value);

    T getValue(Identifier id);
}
