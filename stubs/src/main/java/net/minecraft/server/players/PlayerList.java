// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public ServerPlayer getPlayer(UUID uuid) {
        return null;
    }
}
