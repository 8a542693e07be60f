/*
 * Plain static values with no logic; apiBaseUrl alone is mutable and is read on every
 * ApiRequest.get, so a change applies to the requests made after it.
 */
package net.selvarel;

/**
 * Keys, ad placements and analytics event names, and the address of the server-list API.
 */
public final class Constants {
    /** Settings key: true until the first launch is over. */
    public static final String FIRST_RUN = "FIRST_RUN";
    public static final String LAUNCH_AD_PLACEMENT = "launch_int";

    /** Ad events are named prefix + placement + suffix. */
    public static final String AD_EVENT_PREFIX = "ad_";
    /**
     * For the launch placement the request event is "ad_launch_int_request".
     */
    public static final String AD_REQUEST_SUFFIX = "_request";
    public static final String AD_LOADED_SUFFIX = "_loaded";
    public static final String AD_SHOW_SUFFIX = "_show";
    public static final String AD_FAILED_SUFFIX = "_failed";
    public static final String AD_OPENED_SUFFIX = "_opened";

    /** Base address of the server-list API, ending in "/"; a run points it at its API server. */
    public static String apiBaseUrl = "http://127.0.0.1:8080/";

    private Constants() {
    }
}
