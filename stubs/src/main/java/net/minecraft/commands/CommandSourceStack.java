// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        return null;
    }

    public MinecraftServer getServer() {
        return null;
    }
}
