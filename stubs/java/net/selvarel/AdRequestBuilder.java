package net.selvarel;

/**
 * Stand-in for the ad network's ad request, which is not rebuilt here: it carries nothing.
 */
public class AdRequestBuilder {
    private AdRequestBuilder() {
    }

    public static class Builder {
        public AdRequestBuilder build() {
            return new AdRequestBuilder();
        }
    }
}
