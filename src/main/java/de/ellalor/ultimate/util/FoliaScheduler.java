/*
 * Runs tasks on a private fixed thread pool and returns futures that complete when each task ends.
 * It also stores the plugin it was given.
 */
package de.ellalor.ultimate.util;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.plugin.Plugin;

public final class FoliaScheduler {

    private final Plugin plugin;
    private final ExecutorService executor;

    public FoliaScheduler(Plugin plugin) {
        this.plugin = plugin;
        // With 8 cores this gives 8/2 = 4 threads, and with 2 cores 2/2 = 1 is raised to 2.
        this.executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors() / 2));
    }

    public CompletableFuture<Void> runAsync(Runnable task) {
        return CompletableFuture.runAsync(task, executor);
    }

    public void shutdown() {
        // Interrupts running tasks and drops queued ones, and later runAsync calls throw
        // RejectedExecutionException.
        executor.shutdownNow();
    }

    public Plugin plugin() {
        return plugin;
    }
}
