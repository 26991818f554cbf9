/*
 * Tracks pack openings on the server in one static map keyed by player UUID, which every method
 * here shares. startPackOpening stores the data and sends the start packet. finishPackOpening
 * removes the entry, records the card, sends the finish packet, then either defers the card to a
 * sell-or-keep choice or gives it directly, and shows a coloured message. cleanup drops entries
 * older than 6000 ms, so start must be followed by finish within that window or the card is never
 * granted.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardRarity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PackOpeningManager {
    private static final Map<UUID, PackOpeningData> activeOpenings = new HashMap<>();

    public static void startPackOpening(class_3222 player, class_1792[] possibleCards, class_1792 finalCard, CardRarity rarity) {
        PackOpeningData data = new PackOpeningData(player.method_5667(), possibleCards, finalCard, rarity);
        // put replaces any earlier entry for the same player, so starting twice discards the first
        // opening without granting its card.
        activeOpenings.put(player.method_5667(), data);

        // Send start packet to client with the rarity
        PackOpeningPayload payload = new PackOpeningPayload(true, null, rarity);
        ServerPlayNetworking.send(player, payload);
    }

    public static void finishPackOpening(class_3222 player) {
        // Removing the entry makes later calls do nothing: a second finish, or a finish after
        // cleanup, finds null.
        PackOpeningData data = activeOpenings.remove(player.method_5667());
        if (data != null) {
            // Add card to player profile
            CardProfileManager.addCardToPlayer(player.method_5667(), player.method_5477().getString(), data.getFinalCard());

            // Send finish packet to client
            PackOpeningPayload payload = new PackOpeningPayload(false, data.getFinalCard(), data.getRarity());
            ServerPlayNetworking.send(player, payload);

            CardRarity rarity = data.getRarity();
            // Only COMMON takes the direct-give branch; the other three rarities are held pending.
            if (rarity == CardRarity.RARE || rarity == CardRarity.EPIC || rarity == CardRarity.LEGENDARY) {
                // A rare card waits for the player's choice on LegendaryCardScreen: sell or keep.
                int emeraldCount = LegendaryCardHandler.setPendingLegendaryCard(player, data.getFinalCard());
                ServerPlayNetworking.send(player, new LegendaryCardPayload(data.getFinalCard(), rarity, emeraldCount));
            } else {
                // Give the card item
                player.method_31548().method_7398(new class_1799(data.getFinalCard(), 1));
            }

            // Show the result above the hotbar
            int rarityColor = getRarityColor(data.getRarity());
            // For a RARE card, the card's name is shown in 0x00AAFF between "You received " and "
            // card!".
            player.method_7353(
                class_2561.method_43470("You received ")
                    .method_10852(class_2561.method_43470(data.getFinalCard().method_63680().getString())
                        .method_27694(style -> style.method_36139(rarityColor)))
                    .method_27693(" card!"),
                true
            );
        }
    }

    public static PackOpeningData getOpeningData(UUID playerUUID) {
        return activeOpenings.get(playerUUID);
    }

    public static boolean isPlayerOpeningPack(UUID playerUUID) {
        return activeOpenings.containsKey(playerUUID);
    }

    /**
     * The 6000 ms limit is twice isFinished's 3000 ms. An entry removed here was never finished,
     * so its card is not recorded or given.
     */
    public static void cleanup() {
        // Clean up finished openings
        Iterator<Map.Entry<UUID, PackOpeningData>> iterator = activeOpenings.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, PackOpeningData> entry = iterator.next();
            if (System.currentTimeMillis() - entry.getValue().getStartTime() >= 6000) { // 6 seconds cleanup
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }
    }

    private static int getRarityColor(CardRarity rarity) {
        // A switch expression with no default compiles only if every constant is listed, so a new
        // rarity needs a case here.
        return switch (rarity) {
            case COMMON -> 0x808080;    // Gray
            case RARE -> 0x00AAFF;      // Blue
            case EPIC -> 0xAA00FF;      // Purple
            case LEGENDARY -> 0xFFAA00; // Gold
        };
    }
}
