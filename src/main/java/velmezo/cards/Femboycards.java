/*
 * Sets up the mod when it loads: it registers items, item groups and network payloads, then hooks
 * server and connection events so player data is managed by PlayerDataManager. That manager is
 * initialized with the server directory once the server has started, saved in full when the server
 * stops, and saved and unloaded player by player on disconnect. The trade command is added through
 * the command registration callback, and id() builds identifiers in this mod's namespace.
 */
package velmezo.cards;

import com.mojang.brigadier.CommandDispatcher;

import velmezo.cards.command.TradeCommand;
import velmezo.cards.data.PlayerDataManager;
import velmezo.cards.item.ModItems;
import velmezo.cards.item.group.ModItemGroups;
import velmezo.cards.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Femboycards implements ModInitializer {
    public static final String MOD_ID = "femboycards";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Velmezo Cards Mod");

        // Register items
        ModItems.initialize();

        // Register item groups
        ModItemGroups.registerItemGroups();

        // Register network payloads
        NetworkHandler.register();

        // Initialize player data manager on server start
        ServerLifecycleEvents.SERVER_STARTED.register((MinecraftServer server) -> {
            // Initialization waits for SERVER_STARTED, so the manager gets the server directory
            // only after the server is up.
            PlayerDataManager.init(server.getServerDirectory());
        });

        // Save all data on server stop
        ServerLifecycleEvents.SERVER_STOPPING.register((MinecraftServer server) -> {
            PlayerDataManager.saveAll();
        });

        // Save player data on disconnect
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // The player is saved before being unloaded; swapping these two calls would ask the
            // manager to save a UUID it has already been told to unload.
            PlayerDataManager.savePlayer(handler.getPlayer());
            PlayerDataManager.unloadPlayer(handler.getPlayer().getUUID());
        });

        // Register commands
        CommandRegistrationCallback.EVENT.register((CommandDispatcher<CommandSourceStack> dispatcher,
                     CommandBuildContext registryAccess,
                     Commands.CommandSelection environment) -> {
            TradeCommand.register(dispatcher);
        });
    }

    /**
     * Prefixes the path with MOD_ID, so id("pack") becomes femboycards:pack.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
