package com.vpncare.free.dev.hou;

/**
 * Build constants of the app.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.vpncare.free.dev.hou";

    private BuildConfig() {
    }
}
