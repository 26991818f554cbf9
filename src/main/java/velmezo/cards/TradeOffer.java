/*
 * Immutable record of one sent offer: who sent it, the card they give, the card they want, and
 * when it was made.
 */
package velmezo.cards;

import java.util.UUID;

import net.minecraft.class_1792;

public class TradeOffer {

    private final UUID senderUUID;
    private final String senderName;
    private final class_1792 offeredCard;
    private final class_1792 requestedCard;
    private final long timestamp;

    public TradeOffer(UUID senderUUID, String senderName, class_1792 offeredCard, class_1792 requestedCard) {

        this.senderUUID = senderUUID;
        this.senderName = senderName;
        this.offeredCard = offeredCard;
        this.requestedCard = requestedCard;
        // Set at construction in epoch milliseconds; TradeManager.isTradeExpired measures the
        // offer's age from this value.
        this.timestamp = System.currentTimeMillis();
    }

    public UUID getSenderUUID() {

        return senderUUID;
    }

    public String getSenderName() {

        return senderName;
    }

    public class_1792 getOfferedCard() {

        return offeredCard;
    }

    public class_1792 getRequestedCard() {

        return requestedCard;
    }

    public long getTimestamp() {

        return timestamp;
    }
}
