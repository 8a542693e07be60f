/*
 * Every execute posts the command, so it runs later even when called from the main thread, never
 * inside the caller.
 */
package net.selvarel;

import java.util.concurrent.Executor;

/**
 * Runs work on the main looper.
 */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Executor create() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                MainHandler.getHandler().post(command);
            }
        };
    }
}
