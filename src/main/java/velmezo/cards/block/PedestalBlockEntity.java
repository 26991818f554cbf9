/*
 * Keeps the one-slot inventory behind a pedestal and ties it to saving, client updates and the
 * pedestal screen. Any change to the slot runs the listener set in the constructor, which marks
 * the entity changed and notifies the world so clients get the new item. Both sides build the
 * screen handler from the block position, not from this object.
 */
package velmezo.cards.block;

import velmezo.cards.screen.PedestalScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/**
 * Holds the one item shown on a pedestal. The screen's opening data is the pedestal's position,
 * from which the client finds this block entity again. The item is saved with the world and sent
 * to clients whenever it changes, so their renderers draw it.
 */
public class PedestalBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338> {
    private final class_1277 inventory = new class_1277(1);

    public PedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PEDESTAL_BE, pos, state);
        // The listener runs on each change to the slot. A block entity built outside a world, such
        // as a fresh copy made for loading, has no world, so the world call is guarded.
        inventory.method_5489(sender -> {
            method_5431();
            if (method_10997() != null) {
                method_10997().method_8413(method_11016(), method_11010(), method_11010(), 3);
            }
        });
    }

    public class_1277 getInventory() {
        return inventory;
    }

    public class_1799 getStack() {
        return inventory.method_5438(0);
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71468("Item", class_1799.field_49266, getStack());
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // A missing Item entry loads as the empty stack, so loading always replaces whatever the
        // slot held. The key and codec must match those the save method above uses.
        inventory.method_5447(0, view.method_71426("Item", class_1799.field_49266).orElse(class_1799.field_8037));
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The first data a client gets is the full saved data. The client's copy reads the item
        // through the same load path as a world load.
        return method_38244(registries);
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
