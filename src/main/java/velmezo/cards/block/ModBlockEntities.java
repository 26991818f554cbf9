/*
 * Registers the pedestal's block entity type in the femboycards namespace, built from
 * PedestalBlockEntity's constructor and bound to ModBlocks.PEDESTAL; reading that field
 * initializes ModBlocks first, so the block exists before this type is built.
 */
package velmezo.cards.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<PedestalBlockEntity> PEDESTAL_BE =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("femboycards", "pedestal_be"),
                    FabricBlockEntityTypeBuilder.create(
                            PedestalBlockEntity::new,
                            ModBlocks.PEDESTAL
                    ).build(null)
            );

    /**
     * Calling this, even with its empty body, initializes the class and so runs the PEDESTAL_BE
     * registration above.
     */
    public static void registerBlockEntities() {

    }


}
