// Stand-in for Minecraft: CommandRegistryAccess, the registries commands may look things up in.
package net.minecraft;

public final class class_7157 {
}
