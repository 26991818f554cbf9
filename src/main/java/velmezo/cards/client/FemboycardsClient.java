/*
 * Client-side setup: a receiver for OpenCardPackPacket opens a CardPackScreen for the rarity
 * carried in the payload. The two static helpers are how that screen reports back to the server,
 * each sending one payload.
 */
package velmezo.cards.client;

import velmezo.cards.VelmezoCards;
import velmezo.cards.item.CardRarity;
import velmezo.cards.client.screen.CardPackScreen;
import velmezo.cards.network.CardPackResultPacket;
import velmezo.cards.network.OpenCardPackPacket;
import velmezo.cards.network.PackOpenedPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.world.item.Item;

public class FemboycardsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        VelmezoCards.LOGGER.info("Initializing Femboycards Client");

        // Register packet receivers
        ClientPlayNetworking.registerGlobalReceiver(OpenCardPackPacket.TYPE, (payload, context) -> {
            // The screen change is queued on the client's executor instead of being made directly
            // inside the receiver callback.
            context.client().execute(() -> {
                context.client().setScreen(new CardPackScreen(payload.rarity()));
            });
        });
    }

    // Skickar tillbaka det kort som "spelades upp"
    public static void sendCardResult(Item card) {
        // CardPackScreen calls this once per opening, on the first finished tick that has a
        // player.
        ClientPlayNetworking.send(new CardPackResultPacket(card));
    }

    // Skickar notis till servern att packet "öppnades"
    public static void sendPackOpened(CardRarity rarity) {
        // Also called once per opening by CardPackScreen, carrying the rarity the screen was
        // opened with rather than the rarity of the card actually drawn.
        ClientPlayNetworking.send(new PackOpenedPacket(rarity));
    }
}
