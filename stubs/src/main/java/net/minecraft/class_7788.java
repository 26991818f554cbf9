// Stand-in for Minecraft: BlockLootTableGenerator, collects the block loot tables a provider generates.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    protected final class_7225.class_7874 field_51845;
    private final Map<class_2248, class_1935> drops = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registries) {
        this.field_51845 = registries;
    }

    /** Adds the loot tables. */
    public abstract void method_10379();

    /** The block drops itself (when it survives the explosion, if any). */
    public void method_46025(class_2248 block) {
        drops.put(block, block);
    }

    /** Stand-in: the loot tables added so far, each block with what it drops. */
    public Map<class_2248, class_1935> drops() {
        return drops;
    }
}
