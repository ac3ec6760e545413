/*
 * Receives the result of a Facebook NativeAdsManager request for the tips list. On success it
 * binds the loaded ads into the objects list, and on error it inserts a fallback item for
 * countTries instead. Both paths clear the busy flag afterwards, and neither requests another ad.
 */
package app.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.shareit.transfer.filesss.Activities.ActivityTips;

import java.util.List;

public class TipsFacebookAdsListener implements NativeAdsManager.Listener
{
    public final ActivityTips tips;

    public final List objects;

    public final int countTries;

    public TipsFacebookAdsListener(ActivityTips tips, List objects, int countTries) {
        this.tips = tips;
        this.objects = objects;
        this.countTries = countTries;
    }

    @Override
    public void onAdError(AdError error) {
        ActivityTips.fallbackItem(tips, objects, countTries);
        tips.setBusy(false);
    }

    @Override
    public void onAdsLoaded() {
        // The ads are read from tips.nativeAdsManager, not from this listener, so that field must
        // hold the manager that loaded them.
        tips.bindAd(objects, countTries, tips.nativeAdsManager);
        tips.setBusy(false);
    }
}
