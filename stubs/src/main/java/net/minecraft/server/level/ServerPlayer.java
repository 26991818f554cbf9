// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /**
     * Does nothing here; Minecraft sends the message to this player's chat.
     */
    public void sendSystemMessage(Component message) {
    }

    public Component getName() {
        return null;
    }

    public UUID getUUID() {
        return null;
    }

    public Level level() {
        return null;
    }

    public BlockPos blockPosition() {
        return null;
    }

    public Inventory getInventory() {
        return null;
    }

    public void drop(ItemStack stack, boolean retainOwnership) {
    }
}
