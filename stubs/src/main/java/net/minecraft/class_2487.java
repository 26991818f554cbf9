// Stand-in for Minecraft: NbtCompound, named entries of plain data, as saved with the world or sent to clients.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2487 {
    final Map<String, Object> entries = new HashMap<>();

    @Override
    public String toString() {
        return entries.toString();
    }
}
