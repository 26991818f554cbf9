/*
 * Registers one creative-inventory tab that gathers the mod's card items and card packs in a fixed
 * order. The tab's registry key is built once as a static constant, and registerItemGroups()
 * registers a builder-made tab under that key with a translated title, a card as its icon and a
 * display callback that lists every entry. The icon and the entry list are given as lambdas, so
 * the ModItems fields they read are only touched when the game asks for the icon or fills the tab,
 * not when the tab is registered.
 */
package velmezo.cards.item.group;

import velmezo.cards.Femboycards;
import velmezo.cards.item.ModItems;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModItemGroups {
    /**
     * Public so other code can refer to the tab by key instead of holding the tab object. The
     * key's path is "velmezo_cards_group", under whatever namespace Femboycards.id supplies.
     */
    public static final ResourceKey<CreativeModeTab> VELMEZO_CARDS_GROUP_KEY =
            ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(),
                    Femboycards.id("velmezo_cards_group"));

    /**
     * Meant to run once, during mod initialisation and before the creative-tab registry is frozen;
     * a second call would register the same key again.
     */
    public static void registerItemGroups() {
        // The title is a translation key, so the language file needs an entry for
        // "itemGroup.femboycards.velmezo_cards_group"; without one the tab shows the raw key as
        // its name.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, VELMEZO_CARDS_GROUP_KEY,
                FabricCreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.femboycards.velmezo_cards_group"))
                        .icon(() -> new ItemStack(ModItems.VELMEZO1))
                        .displayItems((params, output) -> {
                            // The callback adds entries in exactly the order written, and the tab
                            // shows them in that order. Each of the 64 cards VELMEZO1 to VELMEZO64
                            // appears once. Blank lines split them into four runs of 8, 17, 17 and
                            // 22 cards, each run sorted by number. When moving a card to another
                            // run, remove it from its old run so that it stays listed only once.
                            output.accept(ModItems.VELMEZO10);
                            output.accept(ModItems.VELMEZO14);
                            output.accept(ModItems.VELMEZO22);
                            output.accept(ModItems.VELMEZO34);
                            output.accept(ModItems.VELMEZO43);
                            output.accept(ModItems.VELMEZO53);
                            output.accept(ModItems.VELMEZO54);
                            output.accept(ModItems.VELMEZO62);
                            
                            // Second run: 17 cards, from VELMEZO5 to VELMEZO60.
                            output.accept(ModItems.VELMEZO5);
                            output.accept(ModItems.VELMEZO8);
                            output.accept(ModItems.VELMEZO9);
                            output.accept(ModItems.VELMEZO11);
                            output.accept(ModItems.VELMEZO13);
                            output.accept(ModItems.VELMEZO17);
                            output.accept(ModItems.VELMEZO20);
                            output.accept(ModItems.VELMEZO23);
                            output.accept(ModItems.VELMEZO26);
                            output.accept(ModItems.VELMEZO29);
                            output.accept(ModItems.VELMEZO31);
                            output.accept(ModItems.VELMEZO32);
                            output.accept(ModItems.VELMEZO35);
                            output.accept(ModItems.VELMEZO46);
                            output.accept(ModItems.VELMEZO49);
                            output.accept(ModItems.VELMEZO50);
                            output.accept(ModItems.VELMEZO60);
                            
                            // Third run: 17 cards, from VELMEZO2 to VELMEZO61.
                            output.accept(ModItems.VELMEZO2);
                            output.accept(ModItems.VELMEZO3);
                            output.accept(ModItems.VELMEZO4);
                            output.accept(ModItems.VELMEZO12);
                            output.accept(ModItems.VELMEZO18);
                            output.accept(ModItems.VELMEZO24);
                            output.accept(ModItems.VELMEZO25);
                            output.accept(ModItems.VELMEZO28);
                            output.accept(ModItems.VELMEZO36);
                            output.accept(ModItems.VELMEZO38);
                            output.accept(ModItems.VELMEZO39);
                            output.accept(ModItems.VELMEZO41);
                            output.accept(ModItems.VELMEZO45);
                            output.accept(ModItems.VELMEZO51);
                            output.accept(ModItems.VELMEZO56);
                            output.accept(ModItems.VELMEZO57);
                            output.accept(ModItems.VELMEZO61);
                            
                            // Fourth and longest run: 22 cards, from VELMEZO1 (the same item used
                            // as the tab icon) to VELMEZO64.
                            output.accept(ModItems.VELMEZO1);
                            output.accept(ModItems.VELMEZO6);
                            output.accept(ModItems.VELMEZO7);
                            output.accept(ModItems.VELMEZO15);
                            output.accept(ModItems.VELMEZO16);
                            output.accept(ModItems.VELMEZO19);
                            output.accept(ModItems.VELMEZO21);
                            output.accept(ModItems.VELMEZO27);
                            output.accept(ModItems.VELMEZO30);
                            output.accept(ModItems.VELMEZO33);
                            output.accept(ModItems.VELMEZO37);
                            output.accept(ModItems.VELMEZO40);
                            output.accept(ModItems.VELMEZO42);
                            output.accept(ModItems.VELMEZO44);
                            output.accept(ModItems.VELMEZO47);
                            output.accept(ModItems.VELMEZO48);
                            output.accept(ModItems.VELMEZO52);
                            output.accept(ModItems.VELMEZO55);
                            output.accept(ModItems.VELMEZO58);
                            output.accept(ModItems.VELMEZO59);
                            output.accept(ModItems.VELMEZO63);
                            output.accept(ModItems.VELMEZO64);
                            
                            // The five packs come after all the cards, listed as common, rare,
                            // epic, legendary and then random.
                            output.accept(ModItems.COMMON_CARDS_PACK);
                            output.accept(ModItems.RARE_CARDS_PACK);
                            output.accept(ModItems.EPIC_CARDS_PACK);
                            output.accept(ModItems.LEGENDARY_CARDS_PACK);
                            output.accept(ModItems.RANDOM_CARDS_PACK);
                        })
                        .build());
    }
}
