// Stand-in for Minecraft: MinecraftServer, the player list, one world and a tick loop at 20 ticks a second on its own thread.
package net.minecraft.server;

import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1255;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_3324;
import net.minecraft.class_7157;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer extends class_1255 {
    private final boolean dedicated;
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170();
    private final class_1937 world = new class_1937(false);
    private volatile boolean running;
    private Thread thread;

    public MinecraftServer(boolean dedicated) {
        this.dedicated = dedicated;
    }

    /** Registers the commands, then starts ticking. */
    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), new class_7157(),
                dedicated ? class_2170.class_5364.field_25420 : class_2170.class_5364.field_25421);
        running = true;
        thread = new Thread(this::runLoop, "Server thread");
        thread.setDaemon(true);
        thread.start();
    }

    private void runLoop() {
        long next = System.nanoTime();
        while (running) {
            runTasks();
            // Advances only world time here; a Minecraft server tick also ticks entities, chunks
            // and players.
            world.tickTime();
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
            next += TimeUnit.MILLISECONDS.toNanos(50);
            long sleep = next - System.nanoTime();
            if (sleep > 0) {
                try {
                    TimeUnit.NANOSECONDS.sleep(sleep);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    protected boolean isOnThread() {
        return Thread.currentThread() == thread || !running;
    }

    public boolean method_3816() {
        return dedicated;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_1937 getWorld() {
        return world;
    }

    /** Mojang-named, for the kept other-version classes only. */
    public PlayerList getPlayerList() {
        // Always null here, unlike Minecraft, which returns the server's player list.
        return null;
    }
}
