/*
 * Creates the mod's blocks in the femboycards namespace, each with a block item under the same id,
 * and adds both blocks to an item group. The two static fields are built in declaration order when
 * the class initializes, each through registerBlock, which builds settings carrying the block's
 * registry key, runs the given factory, registers the item, then registers the block. Calling
 * registerModBlocks initializes the class, which is what creates and registers both blocks before
 * the item group listener is added.
 */
package velmezo.cards.block;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    // Регистрация блоков
    public static final class_2248 VELMEZO_CARD_SELLER_BLOCK = registerBlock("velmezo_card_seller_block",
            properties -> new class_2248(properties.method_9632(2.5f).method_29292()));

    public static final class_2248 PEDESTAL = registerBlock("pedestal",
            properties -> new PedestalBlock(properties.method_22488()));

    /**
     * The settings get their registry key before the factory runs, since the factory builds the
     * block from those settings; the key and both registry ids come from the one name, e.g.
     * "pedestal" gives femboycards:pedestal for the block key, the block and the item.
     */
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory) {
        class_2248 block = factory.apply(class_4970.class_2251.method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254,
                        class_2960.method_60655("femboycards", name))));
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("femboycards", name), block);
    }

    /**
     * Same key and registration as registerBlock, but with no block item, so the block has no item
     * form under this name.
     */
    private static class_2248 registerBlockWithoutBlockItem(String name, Function<class_4970.class_2251, class_2248> factory) {
        return class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("femboycards", name),
                factory.apply(class_4970.class_2251.method_9637()
                        .method_63500(class_5321.method_29179(class_7924.field_41254,
                                class_2960.method_60655("femboycards", name)))));
    }

    /**
     * The item settings carry an item registry key with the block's id, so block and item share
     * one identifier.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("femboycards", name),
                new class_1747(block, new class_1792.class_1793()
                        .method_63685()
                        .method_63686(class_5321.method_29179(class_7924.field_41197,
                                class_2960.method_60655("femboycards", name)))));
    }

    public static void registerModBlocks() {
        // Entries are appended in this order, the seller block first, then the pedestal.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(VELMEZO_CARD_SELLER_BLOCK);
            entries.method_45421(PEDESTAL);
        });
    }
}
