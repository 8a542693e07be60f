/*
 * One shared instance is reached through instance; getPrefix always returns the same text.
 */
package net.selvarel;

/**
 * The app's status texts: every status that the VPN service reports starts with the prefix.
 */
public final class AppStatus {
    public static final AppStatus instance = new AppStatus();

    private AppStatus() {
    }

    public String getPrefix() {
        return "VPN: ";
    }
}
