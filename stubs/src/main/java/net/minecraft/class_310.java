// Stand-in for Minecraft: MinecraftClient, the client's player, world, open screen and a task queue run on its own thread.
package net.minecraft;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_310 extends class_1255 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private class_3222 serverPlayer;
    private final class_1937 world = new class_1937(true);
    private final class_1041 window = new class_1041();
    private final class_10442 itemModelManager = new class_10442();
    private final Thread thread;
    private volatile boolean running = true;

    public class_310() {
        instance = this;
        thread = new Thread(this::runLoop, "Render thread");
        thread.setDaemon(true);
        thread.start();
    }

    public static class_310 method_1551() {
        return instance;
    }

    private void runLoop() {
        while (running) {
            runTasks();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void stop() {
        running = false;
        thread.interrupt();
    }

    @Override
    protected boolean isOnThread() {
        return Thread.currentThread() == thread;
    }

    /** Joins the integrated server as that player. */
    public void join(class_3222 player) {
        serverPlayer = player;
        field_1724 = new class_746(player);
        player.method_73183().sendTo(world);
    }

    /** The client's world: its own copies of the blocks and block entities the server sent. */
    public class_1937 world() {
        return world;
    }

    public class_3222 serverPlayer() {
        return serverPlayer;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_10442 method_65386() {
        return itemModelManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    /** The server opened a screen handler: builds the client's handler from the type and opens its screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openHandledScreen(class_3222 player, class_3908 factory, class_1703 serverHandler) {
        class_3917<?> type = serverHandler.method_17358();
        class_1703 handler;
        if (type instanceof ExtendedScreenHandlerType extended && factory instanceof ExtendedScreenHandlerFactory extendedFactory) {
            class_9129 buf = new class_9129(Unpooled.buffer());
            extended.getPacketCodec().encode(buf, extendedFactory.getScreenOpeningData(player));
            handler = extended.create(serverHandler.field_7763, field_1724.method_31548(), extended.getPacketCodec().decode(buf));
        } else {
            handler = type.method_17390(serverHandler.field_7763, field_1724.method_31548());
        }
        class_2561 title = factory.method_5476();
        execute(() -> method_1507(class_3929.open(handler, field_1724.method_31548(), title)));
    }

    /** One frame: the HUD callbacks, then the open screen; returns what was drawn. */
    public List<String> renderFrame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.field_51955);
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0f);
        }
        return context.drawn();
    }
}
