// Stand-in for Brigadier (com.mojang.brigadier): error raised while parsing or running a command.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private static final long serialVersionUID = 1L;
    private final Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(new LiteralMessage(message));
    }

    public CommandSyntaxException(Message message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(Message message, String input, int cursor) {
        // No stack trace is recorded, while Brigadier records one by default.
        super(message.getString(), null, true, false);
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        String text = message.getString();
        if (input == null || cursor < 0) {
            return text;
        }
        int at = Math.min(cursor, input.length());
        String before = input.substring(Math.max(0, at - 10), at);
        // Brigadier prints the unclamped cursor after "at position".
        return text + " at position " + at + ": " + (at > 10 ? "..." : "") + before + "<--[HERE]";
    }

    public Message getRawMessage() {
        return message;
    }
}
