/*
 * AdMob unified native ad callback for the tips list. Each loaded ad is added to tips.nativeAds,
 * the busy flag is cleared, and the next ad is requested while loadTracker reports more to do.
 */
package app.listeners;

import com.shareit.transfer.filesss.Activities.ActivityTips;

import java.util.List;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TipsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    public final ActivityTips tips;

    public final List objects;

    public TipsNativeAdListener(ActivityTips tips, List objects) {
        this.tips = tips;
        this.objects = objects;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        tips.nativeAds.add(nativeAd);
        tips.setBusy(false);
        // This, together with the failure path in TipsAdFallbackCallback, drives the request chain
        // until loadTracker is done.
        if (!tips.loadTracker.isDone()) {
            ActivityTips.showNextAd(tips, objects);
        }
    }
}
