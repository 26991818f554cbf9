package velmezo.cards.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Tags of this mod, under the "femboycards" namespace.
 */
public class ModTags {

    public static class Items {
        /**
         * The item tag femboycards:transformable_items. ModItemTagProvider fills it with the cards,
         * the guide book and the packs.
         */
        public static final class_6862<class_1792> TRANSFORMABLE_ITEMS =
                class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("femboycards", "transformable_items"));
    }
}
