/*
 * Drives /tradecard through console lines on one shared client Game and checks the chat and both
 * players' inventories. An offer names a target, the card given and the card wanted, and it is
 * settled by accept, which either swaps the cards or refuses. Every refusal must leave both
 * inventories unchanged. onlyOnline shrinks the server's player list to reach the branches about
 * absent players, and offers of a fixed age test expiry. History is checked for newest-first order
 * and its cap of ten.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.class_3222;
import velmezo.cards.item.ModItems;

class TradeCardCommandTest {
    static final Game game = Game.client();

    /** Runs the lines with only the named players on the server's player list, then restores it. */
    static String onlyOnline(List<String> names, String... lines) {
        // Copies the list before trimming it, so the restore below puts back every player in the
        // same order.
        List<class_3222> saved = game.onServer(() -> {
            List<class_3222> list = game.host.server().method_3760().method_14571();
            List<class_3222> copy = new ArrayList<>(list);
            // Removes players in place from the list the server itself holds, so the lines run in
            // between see only the named players.
            list.removeIf(p -> !names.contains(p.method_5477().getString()));
            return copy;
        });
        // The finally restores the list even when a line throws, so later lines and tests see all
        // players again.
        try {
            return game.text(lines);
        } finally {
            game.onServer(() -> {
                List<class_3222> list = game.host.server().method_3760().method_14571();
                list.clear();
                // addAll's result is returned only because onServer needs a value, just as the
                // other calls return null.
                return list.addAll(saved);
            });
        }
    }

    static String inv(String a, String b) {
        return game.text("inv " + a, "inv " + b);
    }

    /** The output contains the message, and neither inventory changed. */
    static void refused(String a, String b, String message, Supplier<String> action) {
        // The snapshot is taken before the action, so any change it makes, even a half-done swap,
        // fails the equality check below.
        String before = inv(a, b);
        String out = action.get();
        assertTrue(out.contains(message), message + " in:\n" + out);
        assertEquals(before, inv(a, b), message);
    }

    static void refused(String a, String b, String message, String... lines) {
        refused(a, b, message, () -> game.text(lines));
    }

    @Test
    void fullTradeThroughTheConsole() {
        game.run("join Ann", "join Ben", "give Ann velmezo1", "give Ben velmezo6");
        String offer = game.text("Ann /tradecard Ben velmezo1 velmezo6");
        assertTrue(offer.contains("[Ann] Trade offer sent to player Ben"), offer);
        assertTrue(offer.contains("[Ben] Ann wants to trade with you card item.femboycards.velmezo1 for card item.femboycards.velmezo6"), offer);

        String accept = game.text("Ben /tradecard accept");
        assertTrue(accept.contains("[Ann] Trade completed successfully!"), accept);
        assertTrue(accept.contains("[Ben] Trade completed successfully!"), accept);
        // The cards swapped places, so each now sits in slot 0 of the other player.
        assertEquals("[Ann inventory] slot 0: 1 femboycards:velmezo6\n[Ben inventory] slot 0: 1 femboycards:velmezo1", inv("Ann", "Ben"));

        String history = game.text("Ann /tradecard history");
        // The timestamp is matched loosely as digits and colons, since it depends on the clock.
        assertTrue(history.matches("(?s).*\\[Ann] 1\\. ✅ \\[[\\d:]+] Ann → Ben: item\\.femboycards\\.velmezo1 for item\\.femboycards\\.velmezo6.*"), history);
        String profile = game.text("Ben /tradecard profile Ann");
        assertTrue(profile.contains("[Ben] Player: Ann") && profile.contains("[Ben] Total Cards Opened: 1"), profile);

        // Two arguments: the offer goes to the other online player.
        String auto = onlyOnline(List.of("Ann", "Ben"), "Ann /tradecard velmezo6 velmezo1");
        assertTrue(auto.contains("[Ann] Trade offer sent to player Ben"), auto);
        assertTrue(game.text("Ben /tradecard accept").contains("[Ben] Trade completed successfully!"));
        // The second trade swaps the cards back, so each player holds their first card again.
        assertEquals("[Ann inventory] slot 0: 1 femboycards:velmezo1\n[Ben inventory] slot 0: 1 femboycards:velmezo6", inv("Ann", "Ben"));
    }

    @Test
    void refusalsLeaveBothInventoriesUnchanged() {
        game.run("join Cid", "join Dee", "give Cid velmezo1", "give Dee velmezo6");
        // Offer-time refusals store nothing, so the accept that follows finds no offer.
        refused("Cid", "Dee", "[Cid] Card velmezo999 not found!", "Cid /tradecard Dee velmezo1 velmezo999");
        // The id is quoted because StringReader allows no colon in an unquoted string. It names
        // the same card as velmezo1.
        refused("Cid", "Dee", "[Cid] You cannot trade the same card!", "Cid /tradecard Dee velmezo1 \"femboycards:velmezo1\"");
        refused("Cid", "Dee", "[Cid] You don't have the card you're offering!", "Cid /tradecard Dee velmezo7 velmezo6");
        refused("Cid", "Dee", "[Dee] You have no trade offers!", "Dee /tradecard accept");
        // The offer itself passes because Cid holds velmezo1. The refusal comes only at accept,
        // when Dee is found without velmezo7.
        refused("Cid", "Dee", "[Dee] You don't have card item.femboycards.velmezo7!",
                "Cid /tradecard Dee velmezo1 velmezo7", "Dee /tradecard accept");
        refused("Cid", "Dee", "[Cid] No other players online!",
                () -> onlyOnline(List.of("Cid"), "Cid /tradecard velmezo1 velmezo6"));

        // Accept-time refusals: each discards the offer, so a second accept finds none.
        game.run("Cid /tradecard Dee velmezo1 velmezo6");
        // With Cid off the list the accept fails, and the next line shows the offer was discarded.
        refused("Cid", "Dee", "[Dee] Player Cid is no longer online!",
                () -> onlyOnline(List.of("Dee"), "Dee /tradecard accept"));
        refused("Cid", "Dee", "[Dee] You have no trade offers!", "Dee /tradecard accept");

        game.run("Cid /tradecard Dee velmezo1 velmezo6");
        // Takes the offered velmezo1 out of Cid's slot 0 after the offer was stored.
        game.onServer(() -> game.player("Cid").method_31548().method_5441(0));
        refused("Cid", "Dee", "[Dee] Sender no longer has the offered card!", "Dee /tradecard accept");
        refused("Cid", "Dee", "[Dee] You have no trade offers!", "Dee /tradecard accept");
    }

    @Test
    void aCardThatNoLongerFitsIsDroppedAtTheFeet() {
        // Ivy's emeralds leave a stack behind, and the other 35 slots are full.
        game.run("join Ivy", "join Jon", "give Ivy minecraft:emerald 2", "give Ivy velmezo7 35", "give Jon velmezo1",
                "Ivy /tradecard Jon \"minecraft:emerald\" velmezo1");
        // Ivy gives one of her two emeralds, so that slot keeps one and all 36 slots stay taken.
        // The velmezo1 she receives is therefore dropped.
        String accept = game.text("Jon /tradecard accept");
        assertTrue(accept.contains("[Ivy drop] 1 femboycards:velmezo1"), accept);
    }

    /**
     * getTimestamp recomputes now minus ageMillis at each call, so the offer's age stays fixed
     * however long the test runs.
     */
    static TradeOffer aged(class_3222 sender, long ageMillis) {
        return new TradeOffer(sender.method_5667(), "Eve", ModItems.VELMEZO1, ModItems.VELMEZO6) {
            @Override
            public long getTimestamp() {
                return System.currentTimeMillis() - ageMillis;
            }
        };
    }

    @Test
    void offersExpireAfterFiveMinutes() {
        game.run("join Eve", "join Fay", "give Eve velmezo1", "give Fay velmezo6");
        class_3222 eve = game.player("Eve");
        // An offer exactly 300000 ms old, five minutes, still counts as live, while one 100 ms
        // older has expired.
        assertFalse(TradeManager.isTradeExpired(aged(eve, 300_000)));
        assertTrue(TradeManager.isTradeExpired(aged(eve, 300_100)));

        game.onServer(() -> {
            // Puts the expired offer straight into Fay's offers, skipping the command's checks,
            // and accept must then treat it as absent.
            TradeManager.addTradeOffer(game.player("Fay").method_5667(), aged(eve, 300_100));
            return null;
        });
        refused("Eve", "Fay", "[Fay] You have no trade offers!", "Fay /tradecard accept");
    }

    @Test
    void historyIsNewestFirstAndKeepsTen() {
        game.run("join Gus", "join Hal");
        // Gus holds no cards during these eleven offers. The wanted card alternates, so i = 10
        // asks for velmezo6 and i = 9 for velmezo7.
        for (int i = 0; i < 11; i++) {
            game.run("Gus /tradecard Hal velmezo1 " + (i % 2 == 0 ? "velmezo6" : "velmezo7"));
        }
        game.run("give Gus velmezo1", "give Hal velmezo6", "Gus /tradecard Hal velmezo1 velmezo6", "Hal /tradecard accept");

        List<String> entries = game.run("Gus /tradecard history").stream()
                .filter(line -> line.matches("\\[Gus] \\d+\\. .*")).toList();
        // There are twelve attempts but only ten are kept. Newest first come the completed trade,
        // then i = 10 (❌ for velmezo6), then i = 9 (❌ for velmezo7).
        assertEquals(10, entries.size(), entries.toString());
        assertTrue(entries.get(0).startsWith("[Gus] 1. ✅") && entries.get(0).contains("Gus → Hal"), entries.get(0));
        assertTrue(entries.get(1).startsWith("[Gus] 2. ❌") && entries.get(1).endsWith("for item.femboycards.velmezo6"), entries.get(1));
        assertTrue(entries.get(2).startsWith("[Gus] 3. ❌") && entries.get(2).endsWith("for item.femboycards.velmezo7"), entries.get(2));
        assertTrue(game.text("Gus /tradecard history").contains("[Gus] Showing 10 of 10 recent trades."));
    }
}
