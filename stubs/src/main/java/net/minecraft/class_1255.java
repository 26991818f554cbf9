// Stand-in for Minecraft: ThreadExecutor, a queue of tasks that one thread runs.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class class_1255 {
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    protected abstract boolean isOnThread();

    /** Runs the task on this executor's thread: now when already there, else when the thread next runs its tasks. */
    public void execute(Runnable task) {
        if (isOnThread()) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    protected void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }

    /** Runs the task on this executor's thread and waits for it. */
    public void submitAndJoin(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        execute(() -> {
            try {
                task.run();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        done.join();
    }
}
