/*
 * Reads and writes boolean flags in the private "settings" SharedPreferences; each call looks the
 * preferences up again through VpnApplication.getContext, so VpnApplication.onCreate must already
 * have run.
 */
package net.selvarel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags, in SharedPreferences of the application's context.
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return VpnApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBooleanWithDefault(key, false);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the next read already sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }
}
