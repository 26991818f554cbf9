/*
 * Loading the class registers a point of interest bound to the card seller block and a profession
 * tied to that point. registerVillagers then adds the pack trades for each level. Calling
 * registerVillagers initializes the class first, so both static registrations happen before any
 * trade is added.
 */
package velmezo.cards.villager;

import velmezo.cards.block.ModBlocks;
import velmezo.cards.item.ModItems;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * The card seller: a villager profession that works at the card seller block and sells packs for
 * emeralds.
 */
public class ModVillagers {
    public static final class_5321<class_4158> CARD_SELLER_POI_KEY = class_5321.method_29179(class_7924.field_41212,
            class_2960.method_60655("femboycards", "card_seller_poi"));

    public static final class_4158 CARD_SELLER_POI = PointOfInterestHelper.register(CARD_SELLER_POI_KEY.method_29177(),
            1, 1, ModBlocks.VELMEZO_CARD_SELLER_BLOCK);

    public static final class_5321<class_3852> CARD_SELLER_KEY = class_5321.method_29179(class_7924.field_41234,
            class_2960.method_60655("femboycards", "card_seller"));

    /**
     * Both predicates match only the card seller point-of-interest key.
     */
    public static final class_3852 CARD_SELLER = class_2378.method_39197(class_7923.field_41195, CARD_SELLER_KEY,
            new class_3852(class_2561.method_43471("entity.femboycards.villager.card_seller"),
                    entry -> entry.method_40225(CARD_SELLER_POI_KEY), entry -> entry.method_40225(CARD_SELLER_POI_KEY),
                    ImmutableSet.of(), ImmutableSet.of(), class_3417.field_14815));

    /**
     * Prices rise with the level; the legendary pack costs 20, the top of what a sold legendary
     * card pays. Every trade can be used 12 times before the villager restocks.
     */
    public static void registerVillagers() {
        // Level 1 offers two packs and levels 2 to 4 one each. Emerald price and experience rise
        // from 3 and 2 up to 20 and 15.
        TradeOfferHelper.registerVillagerOffers(CARD_SELLER_KEY, 1, factories -> {
            factories.add(sellPack(ModItems.COMMON_CARDS_PACK, 3, 2));
            factories.add(sellPack(ModItems.RANDOM_CARDS_PACK, 5, 2));
        });
        TradeOfferHelper.registerVillagerOffers(CARD_SELLER_KEY, 2, factories -> factories.add(sellPack(ModItems.RARE_CARDS_PACK, 8, 5)));
        TradeOfferHelper.registerVillagerOffers(CARD_SELLER_KEY, 3, factories -> factories.add(sellPack(ModItems.EPIC_CARDS_PACK, 12, 10)));
        TradeOfferHelper.registerVillagerOffers(CARD_SELLER_KEY, 4, factories -> factories.add(sellPack(ModItems.LEGENDARY_CARDS_PACK, 20, 15)));
    }

    private static class_3853.class_1652 sellPack(class_1792 pack, int emeralds, int experience) {
        // Each trade built here asks the given number of emeralds for one pack. For example, the
        // level 3 trade takes 12 emeralds for one epic pack and gives 10 experience. The entity
        // and random arguments are ignored, so the offer is the same every time.
        return (entity, random) -> new class_1914(new class_9306(class_1802.field_8687, emeralds), new class_1799(pack, 1), 12, experience, 0.05f);
    }
}
