/*
 * Each call builds a new Handler, but all of them post onto the main thread's queue.
 */
package net.selvarel;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main looper.
 */
public final class MainHandler {
    private MainHandler() {
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
