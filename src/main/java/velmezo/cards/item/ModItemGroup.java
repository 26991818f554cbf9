/*
 * Builds and registers one class_1761 group listing every item of this card mod. The builder sets
 * a COMMON_CARDS_PACK stack as the icon, a display name and an entries lambda. method_47324
 * produces the group, which class_2378.method_10230 registers in class_7923.field_44687.
 * Registration runs once, during static initialization of ModItemGroup, which RegisterItemGroup
 * triggers. The icon supplier and the entries lambda read ModItems and ModBlocks fields only when
 * they are invoked, not at registration, so those fields must be set by the time the group first
 * asks for them.
 */
package velmezo.cards.item;

import velmezo.cards.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {
    /**
     * The key comes from class_2960.method_60655 with namespace "femboycards" and path
     * "item_group". The field keeps the value that method_10230 returns, so code elsewhere reads
     * the registered group through this constant.
     */
    public static final class_1761 VELMEZO_CARDS_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("femboycards", "item_group"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.COMMON_CARDS_PACK)).method_47321(class_2561.method_43471("Velmezo Cards"))
                    .method_47317((displayContext, entries) ->
                    {
                        // Entries appear in call order: the five packs, the seller block, then 64
                        // cards, which are VELMEZO1 to VELMEZO64, each listed exactly once.
                        entries.method_45421(ModItems.RANDOM_CARDS_PACK);
                        entries.method_45421(ModItems.COMMON_CARDS_PACK);
                        entries.method_45421(ModItems.RARE_CARDS_PACK);
                        entries.method_45421(ModItems.EPIC_CARDS_PACK);
                        entries.method_45421(ModItems.LEGENDARY_CARDS_PACK);
                        entries.method_45421(ModBlocks.VELMEZO_CARD_SELLER_BLOCK);
                        // These first 22 card entries are every card that appears in neither the
                        // rare nor the legendary pack array.
                        entries.method_45421(ModItems.VELMEZO1);
                        entries.method_45421(ModItems.VELMEZO6);
                        entries.method_45421(ModItems.VELMEZO7);
                        entries.method_45421(ModItems.VELMEZO16);
                        entries.method_45421(ModItems.VELMEZO40);
                        entries.method_45421(ModItems.VELMEZO55);
                        entries.method_45421(ModItems.VELMEZO15);
                        entries.method_45421(ModItems.VELMEZO19);
                        entries.method_45421(ModItems.VELMEZO21);
                        entries.method_45421(ModItems.VELMEZO27);
                        entries.method_45421(ModItems.VELMEZO30);
                        entries.method_45421(ModItems.VELMEZO33);
                        entries.method_45421(ModItems.VELMEZO37);
                        entries.method_45421(ModItems.VELMEZO42);
                        entries.method_45421(ModItems.VELMEZO44);
                        entries.method_45421(ModItems.VELMEZO47);
                        entries.method_45421(ModItems.VELMEZO48);
                        entries.method_45421(ModItems.VELMEZO52);
                        entries.method_45421(ModItems.VELMEZO58);
                        entries.method_45421(ModItems.VELMEZO59);
                        entries.method_45421(ModItems.VELMEZO63);
                        entries.method_45421(ModItems.VELMEZO64);
                        // These 17 entries match RareCardsPackItem's array in the same order, so a
                        // card moved between tiers should be moved here too to keep the grouping.
                        entries.method_45421(ModItems.VELMEZO2);
                        entries.method_45421(ModItems.VELMEZO3);
                        entries.method_45421(ModItems.VELMEZO4);
                        entries.method_45421(ModItems.VELMEZO24);
                        entries.method_45421(ModItems.VELMEZO41);
                        entries.method_45421(ModItems.VELMEZO51);
                        entries.method_45421(ModItems.VELMEZO12);
                        entries.method_45421(ModItems.VELMEZO18);
                        entries.method_45421(ModItems.VELMEZO25);
                        entries.method_45421(ModItems.VELMEZO28);
                        entries.method_45421(ModItems.VELMEZO36);
                        entries.method_45421(ModItems.VELMEZO38);
                        entries.method_45421(ModItems.VELMEZO39);
                        entries.method_45421(ModItems.VELMEZO45);
                        entries.method_45421(ModItems.VELMEZO56);
                        entries.method_45421(ModItems.VELMEZO57);
                        entries.method_45421(ModItems.VELMEZO61);
                        // These are 17 more cards, none of which appear in the rare or legendary
                        // arrays.
                        entries.method_45421(ModItems.VELMEZO5);
                        entries.method_45421(ModItems.VELMEZO8);
                        entries.method_45421(ModItems.VELMEZO9);
                        entries.method_45421(ModItems.VELMEZO11);
                        entries.method_45421(ModItems.VELMEZO13);
                        entries.method_45421(ModItems.VELMEZO17);
                        entries.method_45421(ModItems.VELMEZO20);
                        entries.method_45421(ModItems.VELMEZO23);
                        entries.method_45421(ModItems.VELMEZO26);
                        entries.method_45421(ModItems.VELMEZO29);
                        entries.method_45421(ModItems.VELMEZO31);
                        entries.method_45421(ModItems.VELMEZO32);
                        entries.method_45421(ModItems.VELMEZO35);
                        entries.method_45421(ModItems.VELMEZO46);
                        entries.method_45421(ModItems.VELMEZO49);
                        entries.method_45421(ModItems.VELMEZO50);
                        entries.method_45421(ModItems.VELMEZO60);
                        // The last eight match LegendaryCardsPackItem's array in order. Nothing
                        // builds this list from the pack classes, so a new card must be added here
                        // by hand as well.
                        entries.method_45421(ModItems.VELMEZO62);
                        entries.method_45421(ModItems.VELMEZO14);
                        entries.method_45421(ModItems.VELMEZO54);
                        entries.method_45421(ModItems.VELMEZO10);
                        entries.method_45421(ModItems.VELMEZO22);
                        entries.method_45421(ModItems.VELMEZO43);
                        entries.method_45421(ModItems.VELMEZO53);
                        entries.method_45421(ModItems.VELMEZO34);

                    })
                    .method_47324());

    /**
     * Calling this empty method forces class initialization, which runs the registration of
     * VELMEZO_CARDS_GROUP. It must be called before the group is needed.
     */
    public static void RegisterItemGroup() {}
}
