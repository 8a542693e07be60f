package net.selvarel;

/**
 * Stand-in for the ad network's ad listener, which is not rebuilt here: the callbacks of an ad's
 * life, each doing nothing unless overridden.
 */
public class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
