/*
 * Registers the two screen handler types in the class_7923.field_41187 registry under ids in the
 * same namespace. The pedestal type is registered when this class is first loaded, while the guide
 * book type stays null until registerScreenHandlers is called.
 */
package velmezo.cards.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static class_3917<GuideBookScreenHandler> GUIDE_BOOK_SCREEN_HANDLER;

    /**
     * ExtendedScreenHandlerType lets the opening side send a class_2338 block position, encoded
     * with class_2338.field_48404, which the factory passes to the PedestalScreenHandler
     * constructor.
     */
    public static final class_3917<PedestalScreenHandler> PEDESTAL_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("femboycards", "pedestal_screen_handler"),
                    new ExtendedScreenHandlerType<PedestalScreenHandler, class_2338>(
                            (syncId, playerInventory, pos) ->
                                    new PedestalScreenHandler(syncId, playerInventory, pos),
                            class_2338.field_48404
                    ));

    public static void registerScreenHandlers() {
        // Assigns the field only when called, so any read of GUIDE_BOOK_SCREEN_HANDLER before this
        // runs sees null.
        GUIDE_BOOK_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
                class_2960.method_60655("femboycards", "guide_book_screen_handler"),
                new class_3917<>(GuideBookScreenHandler::new, class_7701.field_40182));
    }
}
