package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;
import velmezo.cards.block.PedestalBlockEntity;

/**
 * The pedestal: place it, open it, put a card on it, and the renderer draws the card turning above
 * the block. The renderer runs on the client's copy of the block entity, which only knows what the
 * server sent.
 */
class PedestalTest {
    static final Game game = Game.client();

    @Test
    void cardPutOnThePedestalIsDrawnTurningAboveIt() {
        List<String> out = game.run("join Pia", "give Pia velmezo6", "place Pia pedestal 2 64 3", "useblock Pia 2 64 3", "screen");
        assertTrue(out.contains("[screen] block.femboycards.pedestal"), out.toString());
        assertTrue(out.contains("[screen] [item femboycards:velmezo6]"), out.toString());

        // Handler slot 28 is the first hotbar slot; shift-click moves its card onto the pedestal.
        out = game.run("move Pia 28", "inv Pia", "esc", "screen");
        assertTrue(out.contains("[Pia inventory] empty"), out.toString());
        assertEquals(List.of("[screen] nothing drawn"), out.subList(1, out.size()));
        assertNull(game.player("Pia").field_7512, "esc closes the handler on the server");

        String first = game.run("look 2 64 3").get(0);
        assertTrue(first.startsWith("[look] item femboycards:velmezo6 at 0.50 1.15 0.50 turned "), first);
        String later = game.run("wait 0.3", "look 2 64 3").get(0);
        assertNotEquals(first, later, "the card turns with the world time");

        // Saving and loading use the same data as the client's copy.
        String loaded = game.onServer(() -> {
            PedestalBlockEntity placed = (PedestalBlockEntity) game.host.server().getWorld().method_8321(new class_2338(2, 64, 3));
            PedestalBlockEntity fresh = new PedestalBlockEntity(placed.method_11016(), placed.method_11010());
            fresh.load(placed.method_38244(null));
            return fresh.getStack().toString();
        });
        assertEquals("1 femboycards:velmezo6", loaded);

        // Shift-clicking the pedestal's slot gives the card back.
        out = game.run("useblock Pia 2 64 3", "move Pia 0", "inv Pia", "esc", "look 2 64 3");
        assertTrue(out.contains("[Pia inventory] slot 8: 1 femboycards:velmezo6"), out.toString());
        assertTrue(out.contains("[look] nothing drawn"), out.toString());
    }
}
