// Stand-in for Minecraft: EntitySelector, a parsed player name resolved when the command runs.
package net.minecraft;

public record class_2300(String playerName) {
}
