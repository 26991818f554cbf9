package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import velmezo.cards.data.PackOpeningRenderer;
import velmezo.cards.data.SellCardPayload;
import velmezo.cards.item.CardItem;
import velmezo.cards.item.CardPackItem;
import velmezo.cards.item.CardRarity;
import velmezo.cards.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * A rare card from a pack waits for the player's choice on LegendaryCardScreen: sell it for
 * emeralds once, or keep it. The mod's own CardItems are all common, so the test registers a
 * legendary one and a pack that always draws it.
 */
class RareCardChoiceTest {
    static final Game game = Game.client();
    static final CardItem LEGENDARY = register("legendary_card", settings -> new CardItem(settings, CardRarity.LEGENDARY));
    static final class_1792 PACK = register("legendary_test_pack", settings -> new CardPackItem(settings) {
        @Override
        protected class_1792 getRandomCard() {
            return LEGENDARY;
        }

        @Override
        protected class_1792[] getAllPossibleCards() {
            return new class_1792[]{LEGENDARY};
        }

        @Override
        protected String getRarityName() {
            return "Legendary";
        }

        @Override
        protected int getRarityColor() {
            return 0xFFAA00;
        }
    });
    private static final Pattern SOLD = Pattern.compile("\\[Lea] Вы продали карту за (\\d+) изумрудов!");
    private static final Pattern OFFERED = Pattern.compile("\\[screen] \\[button] Продать \\((\\d+) изумрудов\\)");

    private static <T extends class_1792> T register(String path, java.util.function.Function<class_1792.class_1793, T> factory) {
        class_2960 id = class_2960.method_60655("test", path);
        return class_2378.method_10230(class_7923.field_41178, id,
                factory.apply(new class_1792.class_1793().method_7889(1).method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }

    private int emeralds() {
        return game.onServer(() -> game.player("Lea").method_31548().method_18861(class_1802.field_8687));
    }

    private boolean holdsCard() {
        return game.onServer(() -> game.player("Lea").method_31548().method_18861(LEGENDARY) > 0);
    }

    /** Lea's 36 slots full: the test pack in slot 0, cards in the rest. */
    private void fillWithPackFirst() {
        game.onServer(() -> {
            for (int slot = 0; slot < 36; slot++) {
                game.player("Lea").method_31548().method_5447(slot, new class_1799(slot == 0 ? PACK : ModItems.VELMEZO7));
            }
            return null;
        });
    }

    /** One HUD frame of the pack-opening animation: the fills and items it placed, and where. */
    private static List<String> frame() {
        List<String> placed = new ArrayList<>();
        game.host.client().submitAndJoin(() -> {
            class_332 context = new class_332();
            PackOpeningRenderer.render(class_310.method_1551(), context);
            placed.addAll(context.placed());
        });
        return placed;
    }

    @Test
    void rareCardIsSoldOnceOrKept() {
        List<String> out = game.run("join Lea", "give Lea test:legendary_test_pack", "use Lea 0", "wait 3.3", "screen");
        assertTrue(out.contains("[Lea actionbar] You received item.test.legendary_card card!"), out.toString());
        assertFalse(holdsCard(), "the card waits for the choice");
        assertTrue(out.contains("[screen] ПОЗДРАВЛЯЕМ!"), out.toString());
        assertTrue(out.contains("[screen] ЛЕГЕНДАРНАЯ КАРТА"), out.toString());
        Matcher offered = out.stream().map(OFFERED::matcher).filter(Matcher::matches).findFirst().orElseThrow(AssertionError::new);

        out = game.run("click Продать", "screen");
        Matcher sold = out.stream().map(SOLD::matcher).filter(Matcher::matches).findFirst().orElseThrow(AssertionError::new);
        int paid = Integer.parseInt(sold.group(1));
        assertTrue(paid >= 15 && paid <= 20, "legendary pays 15 to 20: " + paid);
        assertEquals(Integer.parseInt(offered.group(1)), paid, "the sale pays what the button offered");
        assertEquals(paid, emeralds());
        assertTrue(out.contains("[Lea sound] minecraft:entity.villager.yes"), out.toString());
        assertFalse(out.stream().anyMatch(line -> line.contains("[button]")), "the screen closed: " + out);

        // The same request again, and one for a card that is not pending: nothing more is paid.
        game.host.client().submitAndJoin(() -> {
            ClientPlayNetworking.send(new SellCardPayload("test:legendary_card"));
            ClientPlayNetworking.send(new SellCardPayload("femboycards:velmezo1"));
        });
        game.run("wait 0.2");
        assertEquals(paid, emeralds());
        assertFalse(holdsCard());

        out = game.run("give Lea test:legendary_test_pack", "use Lea 1", "wait 3.3", "click Оставить");
        assertTrue(out.contains("[Lea] Вы сохранили item.test.legendary_card карту!"), out.toString());
        assertTrue(holdsCard());
        assertEquals(paid, emeralds());

        // With a full inventory the emeralds, or the kept card, are dropped at Lea's feet.
        fillWithPackFirst();
        List<String> sale = game.run("use Lea 0", "give Lea velmezo7", "wait 3.3", "click Продать");
        assertTrue(sale.stream().anyMatch(line -> line.matches("\\[Lea drop] \\d+ minecraft:emerald")), sale.toString());
        fillWithPackFirst();
        List<String> kept = game.run("use Lea 0", "give Lea velmezo7", "wait 3.3", "click Оставить");
        assertTrue(kept.contains("[Lea drop] 1 test:legendary_card"), kept.toString());
    }

    @Test
    void theAnimationDrawsALegendaryCardInItsColours() {
        game.host.client().submitAndJoin(() -> PackOpeningRenderer.startOpening(new class_1792[]{LEGENDARY}, CardRarity.LEGENDARY));
        List<String> strip = frame();
        // Strip cards are 160 px squares from y 40, with a highlight bar in the rarity colour and
        // white star dots.
        assertTrue(strip.stream().anyMatch(s -> s.matches("fill -?\\d+ 42 -?\\d+ 44 ffffaa00")), strip.toString());
        assertTrue(strip.stream().anyMatch(s -> s.matches("fill -?\\d+ 50 -?\\d+ 52 ffffffff")), strip.toString());

        game.host.client().submitAndJoin(() -> PackOpeningRenderer.finishOpening(LEGENDARY));
        List<String> card = frame();
        game.host.client().submitAndJoin(PackOpeningRenderer::closeGUI);
        // The final card is a 180 px square at (123, 50) on the 427 x 240 screen, ringed in its
        // colour, with its 80 px icon in the middle.
        assertTrue(card.contains("fill 123 50 303 53 ffffaa00"), card.toString());
        String[] icon = card.stream().filter(s -> s.startsWith("item test:legendary_card ")).findFirst()
                .orElseThrow(() -> new AssertionError(card)).split(" ");
        assertEquals("80", icon[4], String.join(" ", icon));
        assertTrue(Math.abs(Integer.parseInt(icon[2]) + 40 - 213) <= 4, String.join(" ", icon));
    }
}
