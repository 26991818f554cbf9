/*
 * Checks what the mod sets up at start and shows a player: registered ids, network payload ids,
 * creative tabs, card tooltips, the guide book and the card seller's trades. Most checks run text
 * commands through game.run or game.text and compare the printed lines. The registry checks read
 * the registries directly. Each test that needs a player joins one under its own name.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import velmezo.cards.screen.GuideBookScreen;
import velmezo.cards.screen.GuideBookScreenHandler;
import velmezo.cards.screen.ModScreenHandlers;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

/**
 * Start, tooltips, the guide book and the card seller's trades, on one client.
 */
class StartTest {
    /**
     * Created once for the class, so every test below shares the same client and server.
     */
    static final Game game = Game.client();

    /**
     * Builds the id for a path in the femboycards namespace, the form the tab listing prints as
     * femboycards:pedestal.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("femboycards", path);
    }

    @Test
    void startRegistersEverythingBeforeTheClientNeedsIt() {
        // All 64 cards, velmezo1 to velmezo64, must be present, and the message names the first
        // number that is missing.
        for (int n = 1; n <= 64; n++) {
            assertTrue(class_7923.field_41178.method_10250(id("velmezo" + n)), "card " + n);
        }
        for (String item : List.of("guide_book", "random_cards_pack", "common_cards_pack", "rare_cards_pack", "epic_cards_pack", "legendary_cards_pack")) {
            assertTrue(class_7923.field_41178.method_10250(id(item)), item);
        }
        // Each block must exist in its own registry. It must also appear as a class_1747 under the
        // same id in the registry that held the cards above.
        for (String block : List.of("velmezo_card_seller_block", "pedestal")) {
            assertNotNull(class_7923.field_41175.method_63535(id(block)), block);
            assertInstanceOf(class_1747.class, class_7923.field_41178.method_63535(id(block)), block);
        }
        assertNotNull(class_7923.field_41181.method_63535(id("pedestal_be")));
        assertNotNull(class_7923.field_41195.method_63535(id("card_seller")));
        // Two payload ids travel from server to client and two from client to server, so each is
        // looked up in the direction it is sent.
        assertTrue(PayloadTypeRegistry.playS2C().contains(id("pack_opening")));
        assertTrue(PayloadTypeRegistry.playS2C().contains(id("legendary_card")));
        assertTrue(PayloadTypeRegistry.playC2S().contains(id("sell_card")));
        assertTrue(PayloadTypeRegistry.playC2S().contains(id("keep_card")));

        // The client registered the guide screen for the handler type that already existed.
        assertEquals(ModScreenHandlers.GUIDE_BOOK_SCREEN_HANDLER, class_7923.field_41187.method_63535(id("guide_book_screen_handler")));
        game.run("join Steve");
        var inventory = game.player("Steve").method_31548();
        // Opening a fresh GuideBookScreenHandler on Steve's inventory must return a
        // GuideBookScreen, which shows that the client bound its screen to that handler type.
        assertInstanceOf(GuideBookScreen.class, class_3929.open(new GuideBookScreenHandler(1, inventory), inventory, null));

        // Each tab prints as id, quoted title and its items in order, so the mod's tab must list
        // the random pack first, and the ingredients tab must hold all five packs in a row.
        String tabs = game.text("tabs");
        assertTrue(tabs.contains("[tab] femboycards:item_group \"Velmezo Cards\": femboycards:random_cards_pack"), tabs);
        assertTrue(tabs.contains("[tab] minecraft:functional_blocks \"Functional Blocks\": femboycards:velmezo_card_seller_block femboycards:pedestal"), tabs);
        assertTrue(tabs.contains("[tab] minecraft:ingredients \"Ingredients\": femboycards:random_cards_pack femboycards:common_cards_pack"
                + " femboycards:rare_cards_pack femboycards:epic_cards_pack femboycards:legendary_cards_pack"), tabs);
    }

    @Test
    void cardTooltipsShowNumberAndRarity() {
        // The number comes from the card's id, and velmezo34 is Legendary while velmezo16 is
        // Common. The short name velmezo34 resolves to the femboycards card.
        assertEquals(List.of("[tooltip] item.femboycards.velmezo16", "[tooltip] Number: 16", "[tooltip] Rarity: Common"),
                game.run("tooltip femboycards:velmezo16"));
        assertEquals(List.of("[tooltip] item.femboycards.velmezo34", "[tooltip] Number: 34", "[tooltip] Rarity: Legendary"),
                game.run("tooltip velmezo34"));
        // velmezo1 prints no Number line, only its rarity.
        assertEquals(List.of("[tooltip] item.femboycards.velmezo1", "[tooltip] Rarity: Common"), game.run("tooltip velmezo1"));
    }

    @Test
    void guideBookBecomesTheSixPageWrittenBook() {
        // Using the guide book in slot 0 puts a six-page written book in that slot. Page 4 holds
        // the trade commands and ends with /tradecard list.
        List<String> out = game.run("join Gus", "give Gus guide_book", "use Gus 0", "inv Gus");
        assertTrue(out.contains("[Gus book] Velmezo Cards Guide by Velmezo Cards"), out.toString());
        assertEquals(6, out.stream().filter(line -> line.startsWith("[Gus book page ")).count(), out.toString());
        assertTrue(out.stream().anyMatch(line -> line.startsWith("[Gus book page 4] Команды обмена") && line.endsWith("/tradecard list")), out.toString());
        assertTrue(out.contains("[Gus inventory] slot 0: 1 minecraft:written_book"), out.toString());
    }

    @Test
    void cardSellerSellsPacksByLevel() {
        // Higher levels add dearer packs, and level 1 holds two trades. Every trade has 12 uses
        // and a 0.05 multiplier, with xp of 2, 5, 10 and 15 by level.
        assertEquals(List.of(
                "[trades] level 1: 3 minecraft:emerald -> 1 femboycards:common_cards_pack (max uses 12, xp 2, multiplier 0.05)",
                "[trades] level 1: 5 minecraft:emerald -> 1 femboycards:random_cards_pack (max uses 12, xp 2, multiplier 0.05)",
                "[trades] level 2: 8 minecraft:emerald -> 1 femboycards:rare_cards_pack (max uses 12, xp 5, multiplier 0.05)",
                "[trades] level 3: 12 minecraft:emerald -> 1 femboycards:epic_cards_pack (max uses 12, xp 10, multiplier 0.05)",
                "[trades] level 4: 20 minecraft:emerald -> 1 femboycards:legendary_cards_pack (max uses 12, xp 15, multiplier 0.05)"),
                game.run("trades femboycards:card_seller"));
    }
}
