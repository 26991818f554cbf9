// Stand-in for Minecraft: EntityArgumentType, a player named in a command.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<class_2300> {
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND =
            new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final SimpleCommandExceptionType INVALID_NAME =
            new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));

    public static class_2186 method_9305() {
        return new class_2186();
    }

    /** Reads a player name (at most 16 characters); whether it is online is checked when the command runs. */
    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Selectors and UUIDs, which the game accepts, fail here: @p reads as an empty name, and a
        // 36-character UUID is longer than 16.
        String name = reader.readString();
        if (name.isEmpty() || name.length() > 16) {
            reader.setCursor(start);
            throw INVALID_NAME.createWithContext(reader);
        }
        return new class_2300(name);
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String playerName = context.getArgument(name, class_2300.class).playerName();
        class_3222 player = context.getSource().method_9211().method_3760().method_14566(playerName);
        if (player == null) {
            throw PLAYER_NOT_FOUND.create();
        }
        return player;
    }
}
