package velmezo.cards.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

/**
 * The guide screen's handler. It has no slots, so there is nothing to move.
 */
public class GuideBookScreenHandler extends class_1703 {

    public GuideBookScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.GUIDE_BOOK_SCREEN_HANDLER, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
