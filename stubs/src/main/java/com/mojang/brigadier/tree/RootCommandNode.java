// Stand-in for Brigadier (com.mojang.brigadier): the nameless root of the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super("", null);
    }

    @Override
    public void parse(StringReader reader, CommandContext<S> context) {
    }
}
