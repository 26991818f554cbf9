// Stand-in for Minecraft: BlockPos, a block position.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2338(int x, int y, int z) {
    /**
     * Writes three ints; the game packs a position into one long.
     */
    public static final class_9139<ByteBuf, class_2338> field_48404 = class_9139.method_56438(
            (pos, buf) -> buf.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z),
            buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
