/*
 * Plain holder filled through setters; equality and hash come only from the package, so
 * ProxyAppManager.proxiedApps finds an entry by package whatever its name or icon.
 */
package net.selvarel;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its label, package and icon. Two entries of one package are equal.
 */
public class AppEntry {
    private String name;
    private String packageName;
    private Drawable icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        // An entry without a package equals no other entry.
        return other instanceof AppEntry && packageName != null
                && packageName.equals(((AppEntry) other).packageName);
    }

    @Override
    public int hashCode() {
        // Matches equals: entries with one package share this hash; a null package hashes to 0.
        return packageName == null ? 0 : packageName.hashCode();
    }
}
