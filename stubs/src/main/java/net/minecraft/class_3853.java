// Stand-in for Minecraft: TradeOffers, whose Factory makes one trade.
package net.minecraft;

public final class class_3853 {
    private class_3853() {
    }

    @FunctionalInterface
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
