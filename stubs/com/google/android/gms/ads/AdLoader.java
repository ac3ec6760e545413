package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the AdMob native ad loader: each loadAd answers on the main thread with an ad for a
 * non-empty unit id, or error code 3 (no fill) for an empty one. It is done once count ads were
 * asked for.
 */
public class AdLoader {
    public static final int ERROR_NO_FILL = 3;

    private final String unitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    private final AdListener callback;
    private final int count;
    private int asked;

    public AdLoader(Context context, String unitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener,
                    AdListener callback, int count) {
        this.unitId = unitId;
        this.listener = listener;
        this.callback = callback;
        this.count = count;
    }

    public boolean isDone() {
        return asked >= count;
    }

    public void loadAd() {
        final int number = ++asked;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onAdFailedToLoad(ERROR_NO_FILL);
            } else {
                listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("AdMob ad " + number + " of " + unitId));
            }
        });
    }
}
