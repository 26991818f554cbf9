/*
 * Starts a dedicated-server game and checks two things: /tradecard list prints the collection
 * guide to the player, and the screen command fails because there is no client.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The dedicated server: VelmezoCardsServer registers /tradecard, and there is no client.
 */
class DedicatedServerTest {
    static final Game game = Game.dedicated();

    @Test
    void dedicatedServerHasTheCommandAndNoClient() {
        List<String> out = game.run("join Dana", "Dana /tradecard list");
        assertTrue(out.contains("[Dana] === Velmezo Trading Cards - Collection Guide ==="), out.toString());
        assertEquals(List.of("[error] A dedicated server has no client"), game.run("screen"));
    }
}
