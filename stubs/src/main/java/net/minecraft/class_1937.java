// Stand-in for Minecraft: World, the placed blocks and block entities and the time. A server world sends its blocks,
// block entity data and time to the client worlds that watch it; each client keeps its own copies.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1920 {
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1937> clients = new ArrayList<>();
    private long time;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8510() {
        return time;
    }

    public void tickTime() {
        time++;
        clients.forEach(class_1937::tickTime);
    }

    /** From now on the client world gets this world's blocks and updates, starting with its chunk data. */
    public void sendTo(class_1937 clientWorld) {
        clients.add(clientWorld);
        clientWorld.time = time;
        states.forEach((pos, state) -> sendBlock(clientWorld, pos, state));
    }

    /** The block, and its block entity made from the initial chunk data, as a client loads them. */
    private void sendBlock(class_1937 clientWorld, class_2338 pos, class_2680 state) {
        clientWorld.method_8652(pos, state, 3);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            class_2622.method_38585(blockEntity).receive(clientWorld);
        }
    }

    /** A block changed: its block entity's update packet goes to every client. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 blockEntity = blockEntities.get(pos);
        class_2596<class_2602> packet = blockEntity == null || clients.isEmpty() ? null : blockEntity.method_38235();
        if (packet != null) {
            clients.forEach(packet::receive);
        }
    }

    /** The state at pos, or null for air. */
    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Places the state; a block with a block entity gets a new one. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        clients.forEach(clientWorld -> sendBlock(clientWorld, pos, state));
        return true;
    }
}
