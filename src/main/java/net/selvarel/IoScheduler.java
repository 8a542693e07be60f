/*
 * create hands back the one shared pool, which starts threads as needed and reuses idle ones; they
 * are daemon threads named "io", so they do not keep the JVM alive.
 */
package net.selvarel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work on background threads, for disk and network work.
 */
public final class IoScheduler {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "io");
            thread.setDaemon(true);
            return thread;
        }
    });

    private IoScheduler() {
    }

    public static Executor create() {
        return EXECUTOR;
    }
}
