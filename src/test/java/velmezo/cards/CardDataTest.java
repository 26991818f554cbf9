/*
 * Checks CardPickupHandler against a real server player, PlayerCardProfile's rarity grouping and
 * counting, and that each network payload codec reads back what it writes. The first test runs on
 * the shared client game, where card pickups are recorded only for server players. The other two
 * tests build profiles and buffers directly.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import velmezo.cards.data.CardPickupHandler;
import velmezo.cards.data.CardProfileManager;
import velmezo.cards.data.KeepCardPayload;
import velmezo.cards.data.LegendaryCardPayload;
import velmezo.cards.data.PackOpeningPayload;
import velmezo.cards.data.PlayerCardProfile;
import velmezo.cards.data.SellCardPayload;
import velmezo.cards.item.CardItem;
import velmezo.cards.item.CardRarity;
import velmezo.cards.item.ModItems;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9139;

/**
 * Card pickup into the profile, the profile's rarity tables, and the payload codecs.
 */
class CardDataTest {
    static final Game game = Game.client();

    /**
     * Builds a plain item, not a CardItem, whose registry id is femboycards:path, so the profile
     * can only sort it by its id.
     */
    private static class_1792 named(String path) {
        return new class_1792(new class_1792.class_1793().method_63686(
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("femboycards", path))));
    }

    private static <T> T roundTrip(class_9139<class_2540, T> codec, T payload) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        codec.encode(buf, payload);
        T read = codec.decode(buf);
        // No bytes may be left over, so the decoder must read exactly what the encoder wrote.
        assertEquals(0, buf.readableBytes());
        return read;
    }

    @Test
    void pickingUpACardRecordsItInTheProfile() {
        game.run("join Kit");
        class_3222 kit = game.player("Kit");
        var world = game.host.server().getWorld();
        // Both pickups must return PASS so the normal pickup goes on. Only the card is recorded;
        // the emerald is ignored.
        assertSame(class_1269.field_5811, game.onServer(() -> CardPickupHandler.onItemPickup(kit, new class_1542(world, new class_1799(ModItems.VELMEZO7)))));
        assertSame(class_1269.field_5811, game.onServer(() -> CardPickupHandler.onItemPickup(kit, new class_1542(world, new class_1799(class_1802.field_8687)))));
        // The client's player is not a server player: nothing is recorded for it.
        game.onServer(() -> CardPickupHandler.onItemPickup(game.host.client().field_1724, new class_1542(world, new class_1799(ModItems.VELMEZO1))));

        PlayerCardProfile profile = CardProfileManager.getProfile(kit.method_5667());
        // Exactly one opened card: the emerald and the client-side pickup add nothing.
        assertEquals(1, profile.getTotalCardsOpened());
        assertEquals(List.of(ModItems.VELMEZO7), List.copyOf(profile.getCollectedCards()));
    }

    @Test
    void profileSortsCardsByRarityTablesWithExactHolidayIds() {
        PlayerCardProfile profile = new PlayerCardProfile(UUID.randomUUID(), "Tab");
        class_1792 ny1 = named("velmezo_ny1");
        class_1792 ny10 = named("velmezo_ny10");
        class_1792 ny4 = named("velmezo_ny4");
        // Nine items with one duplicate. ny1 and ny10 are legendary, ny4 is rare, velmezo60 is
        // epic, and velmezo16 and velmezo1 are common. ny11 and other fall in none of these four
        // lists, which shows ids are matched whole and not by prefix.
        List.of(ny1, ny10, ny4, named("velmezo_ny11"), named("other"), ModItems.VELMEZO16, ModItems.VELMEZO16, ModItems.VELMEZO60, ModItems.VELMEZO1)
                .forEach(profile::addCard);

        Map<CardRarity, List<class_1792>> byRarity = profile.getCardsByRarity();
        assertEquals(2, byRarity.get(CardRarity.LEGENDARY).size());
        assertTrue(byRarity.get(CardRarity.LEGENDARY).containsAll(List.of(ny1, ny10)));
        assertEquals(List.of(ny4), byRarity.get(CardRarity.RARE));
        assertEquals(List.of(ModItems.VELMEZO60), byRarity.get(CardRarity.EPIC));
        assertEquals(2, byRarity.get(CardRarity.COMMON).size(), "velmezo16 by its id, velmezo1 as a CardItem");
        // Nine added minus the repeated velmezo16 leaves 8 distinct collected cards.
        assertEquals(9, profile.getTotalCardsOpened(), "a duplicate still counts as opened");
        assertEquals(8, profile.getCollectedCards().size());
        // The legendary holiday cards count as a received legendary; a new, empty profile has
        // none.
        assertTrue(profile.hasReceivedLegendaryCard());
        assertFalse(new PlayerCardProfile(UUID.randomUUID(), "None").hasReceivedLegendaryCard());
    }

    @Test
    void everyPayloadReadsBackWhatWasWritten() {
        // A null card and a null rarity must survive the codec as well as set values do.
        for (PackOpeningPayload payload : List.of(new PackOpeningPayload(true, null, CardRarity.EPIC),
                new PackOpeningPayload(true, null, null), new PackOpeningPayload(false, ModItems.VELMEZO34, CardRarity.LEGENDARY))) {
            assertEquals(payload, roundTrip(PackOpeningPayload.CODEC, payload));
        }
        CardItem card = ModItems.VELMEZO6;
        assertEquals(new LegendaryCardPayload(card, CardRarity.RARE, 7), roundTrip(LegendaryCardPayload.CODEC, new LegendaryCardPayload(card, CardRarity.RARE, 7)));
        assertEquals(new SellCardPayload("femboycards:velmezo6"), roundTrip(SellCardPayload.CODEC, new SellCardPayload("femboycards:velmezo6")));
        // A non-ASCII id checks that strings keep their characters through the buffer.
        assertEquals(new KeepCardPayload("тест:карта"), roundTrip(KeepCardPayload.CODEC, new KeepCardPayload("тест:карта")));
    }
}
