// Stand-in for Minecraft: ComponentType, the key of a data component on a stack.
package net.minecraft;

public record class_9331<T>(String name) {
}
