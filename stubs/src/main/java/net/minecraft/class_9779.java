// Stand-in for Minecraft: RenderTickCounter, the frame's tick progress.
package net.minecraft;

public final class class_9779 {
    public static final class_9779 field_51955 = new class_9779();
}
