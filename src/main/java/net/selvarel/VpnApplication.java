/*
 * Keeps the Application in a static field from onCreate on, so code without a Context can reach
 * one; before onCreate, getContext returns null.
 */
package net.selvarel;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: gives the settings store and the request classes the app's context.
 */
public class VpnApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
