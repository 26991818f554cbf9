// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    /**
     * Gives null here, while Minecraft returns a new single-player argument type.
     */
    public static EntityArgument player() {
        return null;
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return null;
    }

    @Override
    public EntitySelector parse(StringReader reader) {
        return null;
    }
}
