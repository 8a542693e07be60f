package net.selvarel;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's full-screen (interstitial) ad, which is not rebuilt here: no
 * network is asked, so every load ends, on the main thread, with no ad to fill it
 * ({@link #ERROR_CODE_NO_FILL}), and show has nothing to show.
 */
public class FullScreenAd {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final String TAG = "FullScreenAd";

    private String adUnitId;
    private AdEventListener listener;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestBuilder request) {
        Log.d(TAG, "No ad for unit " + adUnitId);
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
    }
}
