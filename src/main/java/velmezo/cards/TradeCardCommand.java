/*
 * Provides the /tradecard chat command, which swaps one card item between two online players,
 * along with card list, profile and trade history views. register builds the command tree.
 * tradeCard checks and resolves the two ids through findItemById, confirms that the sender holds
 * the offered card, and stores a TradeOffer in TradeManager keyed by the receiver. acceptTrade
 * later fetches that offer, checks both inventories again, takes one of each card and gives each
 * player the other one, then updates CardProfileManager and TradeHistoryManager. The offer lives
 * only in TradeManager's map between the two commands, so it must be sent before it can be
 * accepted.
 */
package velmezo.cards;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import velmezo.cards.data.CardProfileCommand;
import velmezo.cards.data.CardProfileManager;
import velmezo.cards.data.TradeHistoryManager;
import velmezo.cards.item.CardItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

public class TradeCardCommand {

    /**
     * Builds one literal root, tradecard, with branches for accept, the two-card form, the player
     * form, list, profile and history. Each executes callback returns 1 on success and 0 on a
     * handled failure. Brigadier passes that int back as the command result. VelmezoCardsServer
     * and VelmezoCardsClient both call this through the command registration event.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher,
                              class_7157 registryAccess,
                              class_2170.class_5364 environment) {

        // With two card arguments the receiver is chosen automatically. With three, the first
        // argument names the receiver. Brigadier does not allow ':' in an unquoted word, so a full
        // id such as femboycards:velmezo1 must be typed in quotes.
        dispatcher.register(class_2170.method_9247("tradecard")

                .then(class_2170.method_9247("accept")
                        .executes(TradeCardCommand::acceptTrade)     
                )

                // Before the player branch: when two words parse both ways, Brigadier takes the
                // branch registered first.
                .then(class_2170.method_9244("offered_card", StringArgumentType.string())
                        .then(class_2170.method_9244("requested_card", StringArgumentType.string())
                                .executes(context -> tradeCard(context, false))
                        )
                )

                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9244("offered_card", StringArgumentType.string())
                                .then(class_2170.method_9244("requested_card", StringArgumentType.string())
                                        .executes(context -> tradeCard(context, true))
                                )
                        )
                )

                .then(class_2170.method_9247("list")
                        .executes(TradeCardCommand::listCards)
                )

                .then(class_2170.method_9247("profile")
                        .executes(CardProfileCommand::showProfile)
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(context -> CardProfileCommand.showPlayerProfile(context, true))
                        )
                )

                .then(class_2170.method_9247("history")
                        .executes(TradeCardCommand::showHistory)
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(context -> {
                                    // Lets one player view another player's history, while the
                                    // command source stays the viewer; see showPlayerHistory.
                                    class_3222 targetPlayer = class_2186.method_9315(context, "player");
                                    return showPlayerHistory(context, targetPlayer);
                                })
                        )
                )
        );
    }

    /**
     * Sends a trade offer but does not carry it out. hasPlayer tells which branch matched: true
     * means the player argument exists and names the receiver, and false means the receiver is
     * picked from the online list. Checks run in this order: blank text, unknown ids, identical
     * cards, the sender's inventory, and only then is a receiver chosen. Returns 1 once the offer
     * is stored and both players are told, otherwise 0 with a message to the sender.
     */
    private static int tradeCard(CommandContext<class_2168> context, boolean hasPlayer) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 sender = source.method_9207();
        String offeredCardId = StringArgumentType.getString(context, "offered_card");
        String requestedCardId = StringArgumentType.getString(context, "requested_card");

        // Quoted arguments such as "" or "   " can be empty or all spaces, and both are rejected
        // here before any id parsing.
        if (offeredCardId == null || offeredCardId.trim().isEmpty()) {
            sender.method_7353(class_2561.method_43470("Invalid offered card ID!"), false);
            return 0;
        }

        if (requestedCardId == null || requestedCardId.trim().isEmpty()) {
            sender.method_7353(class_2561.method_43470("Invalid requested card ID!"), false);
            return 0;
        }

        // Both ids are resolved before either is checked, so when both are bad only the offered id
        // is reported.
        class_1792 offeredCard = findItemById(offeredCardId);
        class_1792 requestedCard = findItemById(requestedCardId);

        if (offeredCard == null) {
            sender.method_7353(class_2561.method_43470("Card " + offeredCardId + " not found!"), false);
            sender.method_7353(class_2561.method_43470("Use: femboycards:velmezo1 or velmezo1"), false);
            sender.method_7353(class_2561.method_43470("View all cards: /tradecard list"), false);
            return 0;
        }

        if (requestedCard == null) {
            sender.method_7353(class_2561.method_43470("Card " + requestedCardId + " not found!"), false);
            sender.method_7353(class_2561.method_43470("Use: femboycards:velmezo1 or velmezo1"), false);
            sender.method_7353(class_2561.method_43470("View all cards: /tradecard list"), false);
            return 0;
        }

        // The resolved items are compared, so "velmezo1" and "femboycards:velmezo1" count as the
        // same card.
        if (offeredCard.equals(requestedCard)) {
            sender.method_7353(class_2561.method_43470("You cannot trade the same card!"), false);
            return 0;
        }

        // This runs before a receiver is chosen, so the failed-trade record gets null as its
        // receiver even when the command named one.
        if (!playerHasItem(sender, offeredCard)) {
            sender.method_7353(class_2561.method_43470("You don't have the card you're offering!"), false);
            TradeHistoryManager.addFailedTrade(sender, null, offeredCard, requestedCard, "No card in inventory");
            return 0;
        }

        class_3222 receiver = null;

        if (!hasPlayer) {

            // No target given: pick the first other online player
            for (class_3222 player : source.method_9211().method_3760().method_14571()) {
                // Players are matched by method_5667, the same value later used as the
                // TradeManager key, not by object identity.
                if (!player.method_5667().equals(sender.method_5667())) {

                    receiver = player;
                    break;
                }
            }

            // Reached when the sender is the only entry in the online list.
            if (receiver == null) {
                sender.method_7353(class_2561.method_43470("No other players online!"), false);
                return 0;
            }
        } else {

            receiver = class_2186.method_9315(context, "player");
        }

        // The offer keeps the sender's UUID and name rather than the player object, so acceptTrade
        // has to look the sender up again and may find them offline.
        TradeOffer offer = new TradeOffer(sender.method_5667(), sender.method_5477().getString(), offeredCard, requestedCard);

        // Offers are keyed by the receiver's UUID, so a new offer to the same receiver replaces
        // any earlier pending one, whoever sent it.
        TradeManager.addTradeOffer(receiver.method_5667(), offer);

        sender.method_7353(class_2561.method_43470("Trade offer sent to player " + receiver.method_5477().getString()), false);

        // Card names are colored by getItemRarityColor, and items that are not CardItem show in
        // white.
        receiver.method_7353(class_2561.method_43470(sender.method_5477().getString() + " wants to trade with you card ")
                .method_10852(class_2561.method_43470(offeredCard.method_63680().getString()).method_27694(style -> style.method_36139(getItemRarityColor(offeredCard))))
                .method_10852(class_2561.method_43470(" for card "))
                .method_10852(class_2561.method_43470(requestedCard.method_63680().getString()).method_27694(style -> style.method_36139(getItemRarityColor(requestedCard))))
                .method_10852(class_2561.method_43470(". Accept offer with /tradecard accept")), false);

        return 1;
    }

    /**
     * Completes the pending offer addressed to the command's sender. Every condition is checked
     * again here because up to five minutes may pass after sending: the offer must not be expired,
     * the receiver must still hold the requested card, and the sender must be online and hold the
     * offered card. Each failure after the first check removes the offer, so a retry needs a new
     * offer. Returns 1 only after the swap.
     */
    private static int acceptTrade(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 receiver = context.getSource().method_9207();

        if (!TradeManager.hasTradeOffer(receiver.method_5667())) {
            receiver.method_7353(class_2561.method_43470("You have no trade offers!"), false);
            return 0;
        }

        TradeOffer offer = TradeManager.getTradeOffer(receiver.method_5667());

        if (TradeManager.isTradeExpired(offer)) {
            TradeManager.removeTradeOffer(receiver.method_5667());
            receiver.method_7353(class_2561.method_43470("Trade offer has expired!"), false);
            return 0;
        }

        // The receiver's card is checked before the sender is looked up, so a receiver who lacks
        // the card is told so even if the sender has left.
        if (!playerHasItem(receiver, offer.getRequestedCard())) {
            receiver.method_7353(class_2561.method_43470("You don't have card " + offer.getRequestedCard().method_63680().getString() + "!"), false);
            TradeManager.removeTradeOffer(receiver.method_5667());
            return 0;
        }

        // Looked up by the stored UUID. Null means no online player has that UUID, for example
        // because the sender logged off after sending.
        class_3222 sender = context.getSource().method_9211().method_3760().method_14602(offer.getSenderUUID());

        if (sender == null) {
            receiver.method_7353(class_2561.method_43470("Player " + offer.getSenderName() + " is no longer online!"), false);
            TradeManager.removeTradeOffer(receiver.method_5667());
            return 0;
        }

        if (!playerHasItem(sender, offer.getOfferedCard())) {
            // Both players are messaged here, since the sender is known to be online at this
            // point.
            sender.method_7353(class_2561.method_43470("You no longer have card " + offer.getOfferedCard().method_63680().getString() + "!"), false);
            receiver.method_7353(class_2561.method_43470("Sender no longer has the offered card!"), false);
            TradeManager.removeTradeOffer(receiver.method_5667());
            return 0;
        }

        // Removal comes after every check and before any item is given. Each call takes a single
        // item, so other copies of the same card stay in the inventory.
        removeItemFromPlayer(sender, offer.getOfferedCard());
        removeItemFromPlayer(receiver, offer.getRequestedCard());

        // Each player gets a new stack of size 1 of the other player's card, dropped at their feet
        // when the inventory is full.
        sender.method_31548().method_7398(new class_1799(offer.getRequestedCard(), 1));
        receiver.method_31548().method_7398(new class_1799(offer.getOfferedCard(), 1));

        // Only the card each player gained is passed to CardProfileManager.
        CardProfileManager.addCardToPlayer(sender.method_5667(), sender.method_5477().getString(), offer.getRequestedCard());
        CardProfileManager.addCardToPlayer(receiver.method_5667(), receiver.method_5477().getString(), offer.getOfferedCard());

        TradeHistoryManager.addCompletedTrade(sender, receiver, offer.getOfferedCard(), offer.getRequestedCard());

        sender.method_7353(class_2561.method_43470("Trade completed successfully! You received card ")
                .method_10852(class_2561.method_43470(offer.getRequestedCard().method_63680().getString()).method_27694(style -> style.method_36139(getItemRarityColor(offer.getRequestedCard())))), false);
        receiver.method_7353(class_2561.method_43470("Trade completed successfully! You received card ")
                .method_10852(class_2561.method_43470(offer.getOfferedCard().method_63680().getString()).method_27694(style -> style.method_36139(getItemRarityColor(offer.getOfferedCard())))), false);

        // The offer is removed last, so the success path clears it just as each failure path does.
        TradeManager.removeTradeOffer(receiver.method_5667());
        return 1;
    }

    /**
     * Sends a fixed guide as chat lines: card ids grouped under rarity headings, the pack ids and
     * the command syntax, with blank lines between groups. The ids and counts are literal text and
     * are not read from the item registry, so they must be edited by hand when cards change.
     * Always returns 1.
     */
    private static int listCards(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();

        player.method_7353(class_2561.method_43470("=== Velmezo Trading Cards - Collection Guide ===")
                .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)), false);
        player.method_7353(class_2561.method_43470(""), false);

        player.method_7353(class_2561.method_43470("\ud83d\udcca TOTAL CARDS: 74")
                .method_27694(style -> style.method_36139(0x00FF00)), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Common Cards (Gray)
        player.method_7353(class_2561.method_43470("\u26aa COMMON Cards (24 cards):")
                .method_27694(style -> style.method_36139(0x808080).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("velmezo1, velmezo6, velmezo7, velmezo15, velmezo16, velmezo19, velmezo21, velmezo27, velmezo30, velmezo33, velmezo37, velmezo40, velmezo42, velmezo44, velmezo47, velmezo48, velmezo52, velmezo55, velmezo58, velmezo59, velmezo63, velmezo64, velmezo_ny2, velmezo_ny3, velmezo_ny6"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Rare Cards (Blue)
        player.method_7353(class_2561.method_43470("\ud83d\udd35 RARE Cards (19 cards):")
                .method_27694(style -> style.method_36139(0x00AAFF).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("velmezo2, velmezo3, velmezo4, velmezo12, velmezo18, velmezo24, velmezo25, velmezo28, velmezo36, velmezo38, velmezo39, velmezo41, velmezo45, velmezo51, velmezo56, velmezo57, velmezo61, velmezo_ny4, velmezo_ny8"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Epic Cards (Purple)
        player.method_7353(class_2561.method_43470("\ud83d\udfe3 EPIC Cards (19 cards):")
                .method_27694(style -> style.method_36139(0xAA00FF).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("velmezo5, velmezo8, velmezo9, velmezo11, velmezo13, velmezo17, velmezo20, velmezo23, velmezo26, velmezo29, velmezo31, velmezo32, velmezo35, velmezo46, velmezo49, velmezo50, velmezo60, velmezo_ny5, velmezo_ny7, velmezo_ny9"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Legendary Cards (Orange)
        player.method_7353(class_2561.method_43470("\ud83d\udfe0 LEGENDARY Cards (10 cards):")
                .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("velmezo10, velmezo14, velmezo22, velmezo34, velmezo43, velmezo53, velmezo54, velmezo62, velmezo_ny1, velmezo_ny10"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Winter Collection
        player.method_7353(class_2561.method_43470("\u2744\ufe0f WINTER COLLECTION (10 cards):")
                .method_27694(style -> style.method_36139(0x87CEEB).method_10982(true)), false);
        // Every winter id also appears in one of the rarity groups above; this group lists the
        // same cards by collection instead of by rarity.
        player.method_7353(class_2561.method_43470("velmezo_ny1, velmezo_ny2, velmezo_ny3, velmezo_ny4, velmezo_ny5, velmezo_ny6, velmezo_ny7, velmezo_ny8, velmezo_ny9, velmezo_ny10"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Card packs
        player.method_7353(class_2561.method_43470("\ud83d\udce6 CARD PACKS:")
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("common_cards_pack, rare_cards_pack, epic_cards_pack, legendary_cards_pack, card_randomer, winter_cute_pack"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // Commands
        player.method_7353(class_2561.method_43470("\ud83c\udfae TRADING COMMANDS:")
                .method_27694(style -> style.method_36139(0x00FF00).method_10982(true)), false);
        player.method_7353(class_2561.method_43470("Send trade offer:"), false);
        // Only the three-argument form is shown, though the two-argument form with an automatic
        // receiver is registered as well.
        player.method_7353(class_2561.method_43470("/tradecard <player> <your_card> <requested_card>"), false);
        player.method_7353(class_2561.method_43470("Accept trade offer:"), false);
        player.method_7353(class_2561.method_43470("/tradecard accept"), false);
        player.method_7353(class_2561.method_43470("View trade history:"), false);
        player.method_7353(class_2561.method_43470("/tradecard history [player]"), false);
        player.method_7353(class_2561.method_43470("View collection profile:"), false);
        player.method_7353(class_2561.method_43470("/tradecard profile [player]"), false);
        player.method_7353(class_2561.method_43470("View all cards:"), false);
        player.method_7353(class_2561.method_43470("/tradecard list"), false);
        player.method_7353(class_2561.method_43470(""), false);

        player.method_7353(class_2561.method_43470("\ud83d\udca1 TIP: Use full IDs like 'femboycards:velmezo1' or short 'velmezo1'"), false);

        return 1;
    }

    /**
     * Turns a typed id into an item. "velmezo1" becomes femboycards:velmezo1, and an id containing
     * ':' is used as written. Returns null for an unknown id or any exception while parsing; it
     * never throws.
     */
    private static class_1792 findItemById(String itemId) {
        try {
            class_2960 identifier;
            if (itemId.contains(":")) {

                // method_60654 parses the whole string and keeps the namespace before ':', so ids
                // from other namespaces also resolve. Nothing here limits the result to CardItem.
                identifier = class_2960.method_60654(itemId);
            } else {

                // Short IDs default to this mod's namespace
                identifier = class_2960.method_60655("femboycards", itemId);
            }

            if (!class_7923.field_41178.method_10250(identifier)) {
                return null;
            }

            return class_7923.field_41178.method_63535(identifier);
        } catch (Exception e) {
            // Parsing failures end here and give null, for example a quoted id that contains
            // spaces; tradeCard then reports the card as not found.
            return null;
        }
    }

    /**
     * True when the inventory's count for the item is at least one, whatever the stack size or
     * slot.
     */
    private static boolean playerHasItem(class_3222 player, class_1792 item) {
        return player.method_31548().method_18861(item) > 0;
    }

    /**
     * Takes exactly one item from the first matching slot, scanning from index 0, then stops.
     * Items match by reference. For example, a slot holding 3 of the card drops to 2, and a slot
     * holding 1 becomes empty and is then cleared with method_5441. Does nothing if no slot
     * matches, so callers check playerHasItem first.
     */
    private static void removeItemFromPlayer(class_3222 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() == item) {
                stack.method_7934(1);
                if (stack.method_7960()) {
                    player.method_31548().method_5441(i);
                }
                break;
            }
        }
    }

    /**
     * CardItem instances supply their own color, and any other item falls back to 0xFFFFFF, white.
     */
    private static int getItemRarityColor(class_1792 item) {
        if (item instanceof CardItem) {
            return ((CardItem) item).getRarityColor();
        }
        return 0xFFFFFF;
    }

    private static int showHistory(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        // Passes the caller as both viewer and target, so this shows the caller's own history.
        return showPlayerHistory(context, player);
    }

    /**
     * Lists the trade records for targetPlayer's UUID to the command's sender, numbered from 1 in
     * the order getPlayerHistory returns them. Completed trades are shown in 0x55FF55 and failed
     * ones in 0xFF5555. Returns 0 for an empty history, else 1.
     */
    private static int showPlayerHistory(CommandContext<class_2168> context, class_3222 targetPlayer) throws CommandSyntaxException {
        class_3222 viewer = context.getSource().method_9207();
        
        List<TradeHistoryManager.TradeRecord> history = TradeHistoryManager.getPlayerHistory(targetPlayer.method_5667());
        
        if (history.isEmpty()) {
            viewer.method_7353(class_2561.method_43470("Trade history for ")
                .method_10852(class_2561.method_43470(targetPlayer.method_5477().getString()).method_27694(style -> style.method_36139(0x00FF00)))
                .method_10852(class_2561.method_43470(" is empty.")), false);
            return 0;
        }

        viewer.method_7353(class_2561.method_43470("=== Trade History for ")
            .method_10852(class_2561.method_43470(targetPlayer.method_5477().getString()).method_27694(style -> style.method_36139(0x00FF00)))
            .method_10852(class_2561.method_43470(" ==="))
            .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)), false);
        viewer.method_7353(class_2561.method_43470(""), false);

        for (int i = 0; i < history.size(); i++) {
            TradeHistoryManager.TradeRecord record = history.get(i);
            // Numbering starts at 1: the record at index 0 is shown as "1. " followed by its
            // formatted text.
            String recordText = String.format("%d. %s", i + 1, record.formatForDisplay());
            
            // Declared fresh on each pass, so the style lambda below captures this record's color.
            int color = record.isCompleted() ? 0x55FF55 : 0xFF5555;
            viewer.method_7353(class_2561.method_43470(recordText)
                .method_27694(style -> style.method_36139(color)), false);
        }

        viewer.method_7353(class_2561.method_43470(""), false);
        // The footer reads, for example, "Showing 7 of N recent trades.", where N comes from
        // TradeHistoryManager.MAX_HISTORY_SIZE rather than from a count.
        viewer.method_7353(class_2561.method_43470("Showing ")
            .method_27694(style -> style.method_36139(0xAAAAAA))
            .method_10852(class_2561.method_43470(String.valueOf(history.size())).method_27694(style -> style.method_36139(0x00FF00)))
            .method_10852(class_2561.method_43470(" of ").method_27694(style -> style.method_36139(0xAAAAAA)))
            .method_10852(class_2561.method_43470(String.valueOf(TradeHistoryManager.MAX_HISTORY_SIZE)).method_27694(style -> style.method_36139(0x00FF00)))
            .method_10852(class_2561.method_43470(" recent trades.").method_27694(style -> style.method_36139(0xAAAAAA))), false);

        return 1;
    }
}
