// Stand-in for Minecraft: RawFilteredPair, a raw value and its optional filtered form.
package net.minecraft;

import java.util.Optional;

public record class_9262<T>(T comp_2434, Optional<T> comp_2435) {
    public static <T> class_9262<T> method_57137(T raw) {
        return new class_9262<>(raw, Optional.empty());
    }
}
