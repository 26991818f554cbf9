// Stand-in for Minecraft: ServerPlayerEntity, a player on the server; chat and books are printed.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

import net.fabricmc.loader.impl.launch.Host;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final String name;
    private int nextSyncId;

    public class_3222(MinecraftServer server, class_1937 world, UUID uuid, String name) {
        super(world, uuid, name, null);
        this.server = server;
        this.name = name;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // Prints instead of sending a packet to the client.
        Host.print("[" + name + (overlay ? " actionbar] " : "] ") + message.getString());
    }

    /** Opens the written book: prints its title and pages. */
    @Override
    public void method_7315(class_1799 book, class_1268 hand) {
        class_9302 content = book.method_57824(class_9334.field_49606);
        if (content != null) {
            Host.print("[" + name + " book] " + content.comp_2419().comp_2434() + " by " + content.comp_2420());
            for (int i = 0; i < content.comp_2422().size(); i++) {
                Host.print("[" + name + " book page " + (i + 1) + "] " + content.comp_2422().get(i).comp_2434().getString().replace("\n", " / "));
            }
        }
    }

    /** Builds the server's screen handler and lets this player's client open the screen. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != null) {
            method_7346();
        }
        nextSyncId = nextSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(nextSyncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        // This only reaches the one running client whose player has this UUID, where the game
        // sends an open-screen packet.
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(method_5667())) {
            client.openHandledScreen(this, factory, handler);
        }
        return OptionalInt.of(nextSyncId);
    }
}
