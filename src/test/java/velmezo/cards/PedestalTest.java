package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The pedestal: place it, open it, put a card on it, and the renderer draws the card turning above
 * the block.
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

        // Shift-clicking the pedestal's slot gives the card back.
        out = game.run("useblock Pia 2 64 3", "move Pia 0", "inv Pia", "esc", "look 2 64 3");
        assertTrue(out.contains("[Pia inventory] slot 8: 1 femboycards:velmezo6"), out.toString());
        assertTrue(out.contains("[look] nothing drawn"), out.toString());
    }
}
