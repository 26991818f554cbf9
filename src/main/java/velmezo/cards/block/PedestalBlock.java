package velmezo.cards.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A block that shows one item. Its block entity holds the item, and using the block opens the
 * pedestal's one-slot screen.
 */
public class PedestalBlock extends class_2248 implements class_2343 {

    public PedestalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PedestalBlockEntity(pos, state);
    }

    /**
     * The screen is opened on the server side only; the client follows when the server sends it.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof PedestalBlockEntity pedestal) {
            player.method_17355(pedestal);
        }
        return class_1269.field_5812;
    }
}
