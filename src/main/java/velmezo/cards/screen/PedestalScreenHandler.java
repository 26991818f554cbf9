package velmezo.cards.screen;

import velmezo.cards.block.PedestalBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * The pedestal's slot (index 0) above the player's 36 slots (indices 1 to 36). The pedestal is
 * found at pos in the player's world.
 */
public class PedestalScreenHandler extends class_1703 {
    private final class_1263 inventory;

    public PedestalScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(ModScreenHandlers.PEDESTAL_SCREEN_HANDLER, syncId);
        PedestalBlockEntity pedestal = (PedestalBlockEntity) playerInventory.field_7546.method_73183().method_8321(pos);
        this.inventory = pedestal.getInventory();

        this.method_7621(new class_1735(inventory, 0, 80, 35));
        this.method_61624(playerInventory, 8, 84);
    }

    /**
     * Shift-click moves the pedestal's item into the player's slots, and a player's item onto the
     * pedestal. Returns the moved stack, or the empty stack when nothing could move.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1735 source = this.field_7761.get(slot);
        if (!source.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = source.method_7677();
        class_1799 original = stack.method_7972();
        if (slot == 0) {
            if (!this.method_7616(stack, 1, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 0, 1, false)) {
            return class_1799.field_8037;
        }

        if (stack.method_7960()) {
            source.method_53512(class_1799.field_8037);
        } else {
            source.method_7668();
        }
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
