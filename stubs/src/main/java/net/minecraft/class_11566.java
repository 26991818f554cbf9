// Stand-in for Minecraft: HeldItemContext, who holds an item being drawn.
package net.minecraft;

public interface class_11566 {
}
