/*
 * Registers two client-side receivers that turn server packets into visible feedback. A
 * PackOpeningPayload either starts the opening animation, with every card item and the rolled
 * rarity, or ends it with the final card and a sound chosen by rarity. A LegendaryCardPayload
 * opens LegendaryCardScreen with the card, its rarity and an emerald count. Both receivers hand
 * their work to client.execute rather than acting inside the callback. PackOpeningManager sends
 * the start packet first, then the finish packet, then a LegendaryCardPayload only for RARE, EPIC
 * and LEGENDARY cards.
 */
package velmezo.cards.data;

import velmezo.cards.item.ModItems;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_3417;

public class PackOpeningClientHandler {

    public static void register() {
        // Register client-side payload receiver
        ClientPlayNetworking.registerGlobalReceiver(PackOpeningPayload.ID,
            (payload, context) -> {
                class_310 client = class_310.method_1551();
                client.execute(() -> {
                    // A true flag marks the start packet from startPackOpening, whose finalCard is
                    // null. A false flag marks the finish packet, which carries the card.
                    if (payload.isStarting()) {
                        // Start opening animation
                        if (client.field_1724 != null) {
                            // The guard on field_1724 skips only the sound; the animation below
                            // still starts.
                            client.field_1724.method_5783(class_3417.field_14791, 1.2f, 0.8f);
                        }

                        // Create a list of all cards for the animation
                        class_1792[] allCards = getAllCards();

                        // The renderer gets the rarity at the start, but the actual card arrives
                        // only with the finish packet.
                        PackOpeningRenderer.startOpening(allCards, payload.rarity());
                    } else {
                        // Finish opening with result
                        if (client.field_1724 != null && payload.rarity() != null) {
                            // Play rarity-specific finish sound
                            switch (payload.rarity()) {
                                // The switch has no default. A null rarity is already excluded by
                                // the guard above, and all four rarities have a case.
                                case COMMON:
                                    client.field_1724.method_5783(class_3417.field_15197, 1.0f, 1.0f);
                                    break;
                                case RARE:
                                    client.field_1724.method_5783(class_3417.field_14627, 1.2f, 0.8f);
                                    break;
                                case EPIC:
                                    client.field_1724.method_5783(class_3417.field_14709, 1.0f, 1.2f);
                                    break;
                                case LEGENDARY:
                                    // LEGENDARY is the only case that plays two sounds together.
                                    client.field_1724.method_5783(class_3417.field_14917, 1.5f, 0.7f);
                                    client.field_1724.method_5783(class_3417.field_14792, 0.8f, 1.5f);
                                    break;
                            }
                        }

                        // This call sits outside the sound guard, so the animation ends even when
                        // field_1724 or the rarity is null.
                        PackOpeningRenderer.finishOpening(payload.finalCard());
                    }
                });
            });

        // A rare card's choice: the screen's buttons send Sell or Keep back to the server.
        ClientPlayNetworking.registerGlobalReceiver(LegendaryCardPayload.ID,
            (payload, context) -> {
                class_310 client = class_310.method_1551();
                // The emerald count is the value LegendaryCardHandler.setPendingLegendaryCard
                // returned on the server for this card.
                client.execute(() -> client.method_1507(new LegendaryCardScreen(payload.card(), payload.rarity(), payload.emeraldCount())));
            });
    }

    /**
     * A new 64-element array is built on every call, and its order is the order the renderer
     * receives. A new card item is not shown in the animation unless it is added here.
     */
    private static class_1792[] getAllCards() {
        // All card items, shown during the animation
        return new class_1792[]{
            ModItems.VELMEZO1, ModItems.VELMEZO2, ModItems.VELMEZO3, ModItems.VELMEZO4, ModItems.VELMEZO5, ModItems.VELMEZO6, ModItems.VELMEZO7, ModItems.VELMEZO8, ModItems.VELMEZO9, ModItems.VELMEZO10, ModItems.VELMEZO11, ModItems.VELMEZO12, ModItems.VELMEZO13, ModItems.VELMEZO14, ModItems.VELMEZO15, ModItems.VELMEZO16, ModItems.VELMEZO17, ModItems.VELMEZO18, ModItems.VELMEZO19, ModItems.VELMEZO20, ModItems.VELMEZO21, ModItems.VELMEZO22, ModItems.VELMEZO23, ModItems.VELMEZO24, ModItems.VELMEZO25, ModItems.VELMEZO26, ModItems.VELMEZO27, ModItems.VELMEZO28, ModItems.VELMEZO29, ModItems.VELMEZO30, ModItems.VELMEZO31, ModItems.VELMEZO32, ModItems.VELMEZO33, ModItems.VELMEZO34, ModItems.VELMEZO35, ModItems.VELMEZO36, ModItems.VELMEZO37, ModItems.VELMEZO38, ModItems.VELMEZO39, ModItems.VELMEZO40, ModItems.VELMEZO41, ModItems.VELMEZO42, ModItems.VELMEZO43, ModItems.VELMEZO44, ModItems.VELMEZO45, ModItems.VELMEZO46, ModItems.VELMEZO47, ModItems.VELMEZO48, ModItems.VELMEZO49, ModItems.VELMEZO50, ModItems.VELMEZO51, ModItems.VELMEZO52, ModItems.VELMEZO53, ModItems.VELMEZO54, ModItems.VELMEZO55, ModItems.VELMEZO56, ModItems.VELMEZO57, ModItems.VELMEZO58, ModItems.VELMEZO59, ModItems.VELMEZO60, ModItems.VELMEZO61, ModItems.VELMEZO62, ModItems.VELMEZO63, ModItems.VELMEZO64
        };
    }
}
