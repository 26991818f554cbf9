// Stand-in for Minecraft: BlockEntityUpdateS2CPacket, a block entity's data sent to the clients.
package net.minecraft;

public final class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2487 nbt) {
        this.pos = pos;
        this.nbt = nbt;
    }

    /** The block entity's initial chunk data, as an update. */
    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.method_11016(), blockEntity.method_16887(null));
    }

    /** The client's copy of the block entity at pos reads the data; as in the game, data with no entries is skipped. */
    @Override
    public void receive(class_1937 clientWorld) {
        class_2586 blockEntity = clientWorld.method_8321(pos);
        if (blockEntity != null && !nbt.entries.isEmpty()) {
            blockEntity.load(nbt);
        }
    }
}
