// Stand-in for Minecraft: TradeOffer, one villager trade.
package net.minecraft;

/**
 * There is no second buy item and no use count, so nothing here marks a trade as used up, unlike
 * the game's offers.
 */
public class class_1914 {
    private final class_9306 firstBuyItem;
    private final class_1799 sellItem;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 method_19272() {
        return firstBuyItem.method_57556();
    }

    public class_1799 method_8250() {
        return sellItem;
    }

    public int method_8248() {
        return maxUses;
    }

    @Override
    public String toString() {
        return method_19272() + " -> " + sellItem + " (max uses " + maxUses + ", xp " + merchantExperience + ", multiplier " + priceMultiplier + ")";
    }
}
