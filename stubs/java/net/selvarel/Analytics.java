package net.selvarel;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: an event is only logged.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }
}
