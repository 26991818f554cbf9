// Stand-in for Minecraft: InventoryChangedListener, told when a SimpleInventory changes.
package net.minecraft;

public interface class_1265 {
    void method_5453(class_1263 sender);
}
