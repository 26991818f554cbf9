// Stand-in for Fabric API: adds trade factories to a villager profession's levels.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

public final class TradeOfferHelper {
    /**
     * Offers stay only in this map, where Fabric adds them to the game's own villager trade lists.
     */
    private static final Map<class_5321<class_3852>, Map<Integer, List<class_3853.class_1652>>> OFFERS = new ConcurrentHashMap<>();

    private TradeOfferHelper() {
    }

    public static void registerVillagerOffers(class_5321<class_3852> profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        if (level < 1 || level > 5) {
            throw new IllegalArgumentException("Villager level must be between 1 and 5, got " + level);
        }
        List<class_3853.class_1652> list = OFFERS.computeIfAbsent(profession, key -> new TreeMap<>())
                .computeIfAbsent(level, key -> new ArrayList<>());
        factories.accept(list);
    }

    /** The factories of each level of the profession, in level order. */
    public static Map<Integer, List<class_3853.class_1652>> getOffers(class_5321<class_3852> profession) {
        return OFFERS.getOrDefault(profession, Map.of());
    }
}
