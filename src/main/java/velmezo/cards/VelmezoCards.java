/*
 * Common entry point that runs the mod's registrations at startup. It first registers the item
 * group, items, blocks, block entities, screen handlers and villagers. It then hooks pack opening
 * into every server tick, registers the network payload types in both directions, and installs the
 * handler for sell and keep choices.
 */
package velmezo.cards;

import velmezo.cards.block.ModBlockEntities;
import velmezo.cards.block.ModBlocks;
import velmezo.cards.data.KeepCardPayload;
import velmezo.cards.data.LegendaryCardHandler;
import velmezo.cards.data.LegendaryCardPayload;
import velmezo.cards.data.PackOpeningPayload;
import velmezo.cards.data.PackOpeningTicker;
import velmezo.cards.data.SellCardPayload;
import velmezo.cards.item.ModItemGroup;
import velmezo.cards.item.ModItems;
import velmezo.cards.screen.ModScreenHandlers;
import velmezo.cards.villager.ModVillagers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VelmezoCards implements ModInitializer {
    /**
     * Matches the femboycards namespace that TradeCardCommand.findItemById assumes for short ids.
     */
    public static final String MOD_ID = "femboycards";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        ModItemGroup.RegisterItemGroup();
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerScreenHandlers();
        ModVillagers.registerVillagers();


        // PackOpeningTicker.tick runs at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(PackOpeningTicker::tick);
        
        // Register packet types
        PayloadTypeRegistry.playS2C().register(PackOpeningPayload.ID, PackOpeningPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(LegendaryCardPayload.ID, LegendaryCardPayload.CODEC);
        // playS2C types travel from server to client and playC2S types from client to server, so
        // the sell and keep payloads are the ones the client sends back.
        PayloadTypeRegistry.playC2S().register(SellCardPayload.ID, SellCardPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(KeepCardPayload.ID, KeepCardPayload.CODEC);

        // Receives the sell or keep choice for a pending rare card.
        LegendaryCardHandler.register();
    }
}
