package velmezo.cards.block;

import velmezo.cards.screen.PedestalScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

/**
 * Holds the one item shown on a pedestal. The screen's opening data is the pedestal's position,
 * from which the client finds this block entity again.
 */
public class PedestalBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338> {
    private final class_1277 inventory = new class_1277(1);

    public PedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PEDESTAL_BE, pos, state);
    }

    public class_1277 getInventory() {
        return inventory;
    }

    public class_1799 getStack() {
        return inventory.method_5438(0);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return method_11016();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.femboycards.pedestal");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new PedestalScreenHandler(syncId, playerInventory, method_11016());
    }
}
