package velmezo.cards;

import velmezo.cards.data.PackOpeningPayload;
import velmezo.cards.data.PackOpeningTicker;
import velmezo.cards.item.ModItemGroup;
import velmezo.cards.item.ModItems;
import velmezo.cards.villager.ModVillagers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class VelmezoCards implements ModInitializer {
    public static final String MOD_ID = "femboycards";

    /**
     * The S2C payload type is registered in this common initializer, so it is known on both sides
     * before the ticker sends any PackOpeningPayload.
     */
    @Override
    public void onInitialize() {

        ModItemGroup.RegisterItemGroup();
        ModItems.registerModItems();
        ModVillagers.registerVillagers();


        // Runs PackOpeningTicker.tick once at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(PackOpeningTicker::tick);
        
        // Register packet types
        PayloadTypeRegistry.playS2C().register(PackOpeningPayload.ID, PackOpeningPayload.CODEC);
    }
}
