package nativead;

/**
 * Stand-in for an AdMob native ad: only its headline.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
