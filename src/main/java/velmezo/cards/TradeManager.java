/*
 * Holds at most one pending trade offer per receiver, in a static map keyed by the receiver's
 * UUID. Expired offers are purged lazily whenever an offer is added, fetched or tested, so no
 * timer is needed.
 */
package velmezo.cards;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TradeManager {

    private static final Map<UUID, TradeOffer> pendingTrades = new HashMap<>();

    public static void addTradeOffer(UUID receiverUUID, TradeOffer offer) {

        cleanupExpiredTrades();
        // put replaces any offer this receiver already has.
        pendingTrades.put(receiverUUID, offer);
    }

    public static TradeOffer getTradeOffer(UUID receiverUUID) {

        cleanupExpiredTrades();
        // Returns null when the receiver has no offer or its offer was just purged.
        return pendingTrades.get(receiverUUID);
    }

    public static boolean hasTradeOffer(UUID receiverUUID) {

        cleanupExpiredTrades();
        return pendingTrades.containsKey(receiverUUID);
    }

    public static void removeTradeOffer(UUID receiverUUID) {

        pendingTrades.remove(receiverUUID);
    }

    /**
     * An offer counts as expired when it is strictly more than 300000 ms (5 * 60 * 1000) old. An
     * offer made at time 0 is still valid at 300000 and expired at 300001.
     */
    public static boolean isTradeExpired(TradeOffer offer) {

        // Offers expire after five minutes
        return System.currentTimeMillis() - offer.getTimestamp() > 5 * 60 * 1000;
    }

    private static void cleanupExpiredTrades() {

        pendingTrades.entrySet().removeIf(entry -> isTradeExpired(entry.getValue()));
    }
}
