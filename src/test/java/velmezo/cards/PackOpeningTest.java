/*
 * Drives pack openings through the console host with timed waits. It covers a common pack's
 * sounds, spinning strip and countdown, and the card arriving by three and a half seconds in. It
 * also checks that a second pack is refused while one is open, and that an opening for an offline
 * player is dropped without a card after six seconds.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import velmezo.cards.data.CardProfileManager;
import velmezo.cards.data.PackOpeningManager;
import velmezo.cards.item.CardRarity;
import velmezo.cards.item.ModItems;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1792;
import net.minecraft.class_3222;

/**
 * Opening packs: the HUD animation, the card after three seconds, one opening at a time, and the
 * cleanup of an opening nobody finished.
 */
class PackOpeningTest {
    static final Game game = Game.client();
    /**
     * Captures the card's id, such as velmezo16, from the action bar message.
     */
    private static final Pattern RECEIVED = Pattern.compile("\\[Ann actionbar] You received item\\.femboycards\\.(velmezo\\d+) card!");

    @Test
    void commonPackShowsTheAnimationThenGivesTheCard() {
        List<String> out = game.run("join Ann", "give Ann common_cards_pack", "use Ann 0", "screen");
        assertTrue(out.contains("[Ann sound] minecraft:block.stone_button.click_on"), out.toString());
        assertTrue(out.contains("[Ann sound] minecraft:block.dispenser.dispense"), out.toString());
        assertTrue(out.stream().anyMatch(line -> line.startsWith("[screen] [item femboycards:velmezo")), out.toString());
        // The strip is still on screen as it slows down, and the countdown follows it.
        out = game.run("wait 1.5", "screen");
        assertTrue(out.stream().anyMatch(line -> line.startsWith("[screen] [item femboycards:velmezo")), out.toString());
        // By 2.3 s in, the countdown must show 3 or 2.
        out = game.run("wait 0.8", "screen");
        assertTrue(out.contains("[screen] 3") || out.contains("[screen] 2"), out.toString());

        List<String> after = game.run("wait 1.2", "inv Ann", "Ann /tradecard profile");
        Matcher received = after.stream().map(RECEIVED::matcher).filter(Matcher::matches).findFirst().orElseThrow(() -> new AssertionError(after));
        String card = received.group(1);
        // substring(7) drops the seven letters of velmezo, so velmezo16 gives 16. That number must
        // be in the list of numbers a common pack may yield.
        assertTrue(List.of(1, 6, 7, 15, 16, 19, 21, 27, 30, 33, 37, 40, 42, 44, 47, 48, 52, 55, 58, 59, 63, 64)
                .contains(Integer.parseInt(card.substring(7))), card);
        assertTrue(after.contains("[Ann inventory] slot 0: 1 femboycards:" + card), after.toString());
        assertTrue(after.contains("[Ann sound] minecraft:entity.item.pickup"), after.toString());
        assertTrue(after.stream().anyMatch(line -> line.startsWith("[Ann] Total Cards Opened: 1")), after.toString());
    }

    @Test
    void onlyOneOpeningAtATimeAndTheRandomPackWorksToo() {
        game.run("join Ben", "give Ben random_cards_pack", "give Ben rare_cards_pack", "use Ben 0");
        List<String> out = game.run("use Ben 1", "inv Ben");
        // While Ben's first opening runs, using the rare pack leaves it in slot 1.
        assertTrue(out.contains("[Ben inventory] slot 1: 1 femboycards:rare_cards_pack"), "a second pack is not spent: " + out);
        // 3.3 s is past the three seconds an opening takes, so the first card has arrived by then.
        out = game.run("wait 3.3", "inv Ben");
        assertTrue(out.stream().anyMatch(line -> line.startsWith("[Ben actionbar] You received ")), out.toString());
        assertTrue(out.stream().anyMatch(line -> line.startsWith("[Ben inventory] slot 0: 1 femboycards:velmezo")), out.toString());
        out = game.run("use Ben 1", "inv Ben");
        assertFalse(out.contains("[Ben inventory] slot 1: 1 femboycards:rare_cards_pack"), "after the first ends, the next opens: " + out);
    }

    @Test
    void anOpeningNobodyFinishesIsDroppedAfterSixSecondsWithoutACard() throws InterruptedException {
        // A player who is not online: the ticker never finishes the opening.
        class_3222 ghost = new class_3222(game.host.server(), game.host.server().getWorld(), UUID.randomUUID(), "Ghost");
        game.onServer(() -> {
            // Started directly on the server thread, because a player who is not online cannot use
            // a pack through the console.
            PackOpeningManager.startPackOpening(ghost, new class_1792[]{ModItems.VELMEZO1}, ModItems.VELMEZO1, CardRarity.COMMON);
            return null;
        });
        // At 5 s the opening is still kept. By 6.5 s it is gone, the inventory is still empty and
        // no profile was created.
        Thread.sleep(5000);
        assertTrue(game.onServer(() -> PackOpeningManager.isPlayerOpeningPack(ghost.method_5667())), "kept until 6 s");
        Thread.sleep(1500);
        assertFalse(game.onServer(() -> PackOpeningManager.isPlayerOpeningPack(ghost.method_5667())));
        assertTrue(ghost.method_31548().method_5442());
        assertNull(CardProfileManager.getProfile(ghost.method_5667()));
    }
}
