// Stand-in for Minecraft: ClientPlayPacketListener, the client side of the play connection; only named by packets.
package net.minecraft;

public interface class_2602 {
}
