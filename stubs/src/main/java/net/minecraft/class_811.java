// Stand-in for Minecraft: ItemDisplayContext.
package net.minecraft;

public enum class_811 {
    field_4319,
    field_4318
}
