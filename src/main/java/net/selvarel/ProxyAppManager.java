/*
 * Holds no logic; the constructor publishes itself in instance, which ProxyItemAdapter reads, and
 * proxiedApps is a LinkedHashSet, so ticks keep their order and a package appears at most once
 * through AppEntry equality.
 */
package net.selvarel;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The per-app choice: the installed apps that the app list shows, and the ticked ones, which alone
 * go through the VPN while {@link #enabled} is on and any is ticked.
 */
public class ProxyAppManager {
    public static boolean enabled = true;
    public static ProxyAppManager instance;

    public final List<AppEntry> installedApps = new ArrayList<>();
    public final Set<AppEntry> proxiedApps = new LinkedHashSet<>();

    public ProxyAppManager(Context context) {
        instance = this;
    }
}
