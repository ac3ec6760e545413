/*
 * AdMob listener that handles a failed ad load for the tips list. It inserts a fallback item for
 * the given try count, clears the busy flag, and requests the next ad while loadTracker is not
 * done. The next ad is still requested after a failure.
 */
package app.listeners;

import com.shareit.transfer.filesss.Activities.ActivityTips;

import java.util.List;

import com.google.android.gms.ads.AdListener;

public class TipsAdFallbackCallback extends AdListener
{
    public final ActivityTips tips;

    public final List objects;

    public final int countTries;

    public TipsAdFallbackCallback(ActivityTips tips, List objects, int countTries) {
        super();

        this.tips = tips;
        this.objects = objects;
        this.countTries = countTries;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ActivityTips.fallbackItem(tips, objects, countTries);
        tips.setBusy(false);
        // The busy flag is cleared before this check, so showNextAd can start a new request right
        // away.
        if (!tips.loadTracker.isDone()) {
            ActivityTips.showNextAd(tips, objects);
        }
    }
}
