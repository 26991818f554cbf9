// Stand-in for Minecraft: ModelCommandRenderer and its crumbling overlay command.
package net.minecraft;

public final class class_11683 {
    private class_11683() {
    }

    public static final class class_11792 {
    }
}
