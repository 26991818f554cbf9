// Stand-in for Minecraft: Packet, something a server sends; the stand-in hands it straight to a client's world.
package net.minecraft;

public interface class_2596<T> {
    void receive(class_1937 clientWorld);
}
