/*
 * Holds one lazily created, process-wide fixed thread pool that runs submitted Runnables in the
 * background.
 */
package cn.elreza.ko.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for background jobs.
 */
public class ThreadPoolUtils {
    private static ThreadPoolUtils instance;
    /**
     * Uses at least two threads, or one per processor if there are more. A single-core device gets
     * 2 and an 8-core device gets 8.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static synchronized ThreadPoolUtils getInstance() {
        if (instance == null) {
            instance = new ThreadPoolUtils();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
