// Stand-in for Minecraft: Random.
package net.minecraft;

import java.util.Random;

/**
 * In this stub a final class wrapping java.util.Random, unlike Minecraft, whose Random is an
 * interface.
 */
public final class class_5819 {
    private final Random random = new Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
