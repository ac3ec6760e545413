package com.facebook.ads;

/**
 * Stand-in for a Facebook native ad: only its headline.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getAdHeadline() {
        return headline;
    }
}
