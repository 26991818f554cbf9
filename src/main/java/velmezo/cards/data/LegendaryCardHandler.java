/*
 * Tracks one pending rare card per player with the emerald reward rolled for it, and settles it
 * when the client chooses to sell or keep. setPendingLegendaryCard fills both maps and returns the
 * reward. The two receivers parse the payload's item id and act only when that item is the
 * player's pending card. They then clear both entries before paying emeralds or handing back the
 * card, so a repeated or stale request finds no matching card and does nothing.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardItem;
import velmezo.cards.item.CardRarity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public class LegendaryCardHandler {
    /**
     * One pending card per player UUID; setting a new one replaces the old, and
     * removePendingLegendaryCard clears it together with its reward.
     */
    private static final Map<UUID, class_1792> pendingLegendaryCards = new HashMap<>();
    /**
     * What selling the pending card pays, rolled once when it is set, so the screen shows the
     * amount that is paid.
     */
    private static final Map<UUID, Integer> pendingEmeraldRewards = new HashMap<>();

    public static void register() {
        // Обработчик продажи карточки
        ServerPlayNetworking.registerGlobalReceiver(SellCardPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                // An id string that doesn't parse yields null, and the request is dropped.
                class_2960 cardId = class_2960.method_12829(payload.cardId());
                if (cardId != null) {
                    class_1792 card = class_7923.field_41178.method_63535(cardId);
                    // Comparing with the pending card rejects every other item, whatever the
                    // registry lookup returns for an unknown id, and also rejects players with
                    // nothing pending.
                    if (card != null && card == getPendingLegendaryCard(player)) {
                        // The amount rolled when the card was set pending, the one the screen shows.
                        int emeraldCount = pendingEmeraldRewards.get(player.method_5667());
                        // Clearing before paying means a second sell or keep for the same card no
                        // longer matches.
                        removePendingLegendaryCard(player);

                        // Выдаем изумруды; what does not fit is dropped at the player's feet
                        player.method_31548().method_7398(new class_1799(
                                class_1802.field_8687, emeraldCount));

                        // Звук продажи
                        player.method_5783(class_3417.field_14815,
                                1.0f, 1.0f);

                        // Сообщение
                        player.method_7353(class_2561.method_43470("Вы продали карту за " + emeraldCount + " изумрудов!"), false);
                    }
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(KeepCardPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                class_2960 cardId = class_2960.method_12829(payload.cardId());
                if (cardId != null) {
                    class_1792 card = class_7923.field_41178.method_63535(cardId);
                    if (card != null && card == getPendingLegendaryCard(player)) {
                        removePendingLegendaryCard(player);
                        // A kept card is given back as a single item, dropped when the inventory is
                        // full.
                        player.method_31548().method_7398(new class_1799(card, 1));

                        player.method_5783(class_3417.field_14709,
                                1.0f, 1.0f);

                        // Упоминаем редкую карту
                        CardRarity rarity = getCardRarity(card);
                        int color = getRarityColor(rarity);

                        player.method_7353(
                                class_2561.method_43470("Вы сохранили ")
                                        .method_10852(class_2561.method_43470(card.method_63680().getString())
                                                .method_27694(style -> style.method_36139(color)))
                                        .method_27693(" карту!"),
                                false
                        );
                    }
                }
            });
        });
    }

    /**
     * Returns the emeralds that selling this card will pay.
     */
    public static int setPendingLegendaryCard(class_3222 player, class_1792 card) {
        // For the same player, both the card and the reward replace any earlier pending entry.
        pendingLegendaryCards.put(player.method_5667(), card);
        int emeraldCount = getEmeraldReward(getCardRarity(card));
        pendingEmeraldRewards.put(player.method_5667(), emeraldCount);
        return emeraldCount;
    }

    public static class_1792 getPendingLegendaryCard(class_3222 player) {
        return pendingLegendaryCards.get(player.method_5667());
    }

    public static void removePendingLegendaryCard(class_3222 player) {
        pendingLegendaryCards.remove(player.method_5667());
        pendingEmeraldRewards.remove(player.method_5667());
    }

    /**
     * Math.random() is in [0, 1), so the cast truncates to 0..5 for LEGENDARY and 0..4 for EPIC,
     * e.g. 0.99 * 6 = 5.94 gives 5 and so 20 emeralds; the default covers RARE and COMMON.
     */
    private static int getEmeraldReward(CardRarity rarity) {
        return switch (rarity) {
            case LEGENDARY -> 15 + (int)(Math.random() * 6); // 15-20 изумрудов
            case EPIC -> 8 + (int)(Math.random() * 5); // 8-12 изумрудов
            default -> 3 + (int)(Math.random() * 10); // 3-12 изумрудов
        };
    }

    /**
     * The switch has no default, so it must name every CardRarity constant; its colors are the
     * same as in LegendaryCardScreen's getRarityColor.
     */
    private static int getRarityColor(CardRarity rarity) {
        return switch (rarity) {
            case LEGENDARY -> 0xFFAA00;
            case EPIC -> 0xAA00FF;
            case RARE -> 0x00AAFF;
            case COMMON -> 0x808080;
        };
    }

    private static CardRarity getCardRarity(class_1792 item) {
        if (item instanceof CardItem cardItem) {
            return cardItem.getRarity();
        }
        return CardRarity.COMMON;
    }
}
