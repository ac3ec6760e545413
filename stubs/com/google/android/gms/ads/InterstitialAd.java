package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Stand-in for an AdMob interstitial: it loads for a non-empty unit once the SDK has started, and
 * shows as a toast naming the unit.
 */
public class InterstitialAd {
    private final Context context;
    private String unitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd() {
        loaded = MobileAds.appId != null && !TextUtils.isEmpty(unitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Toast.makeText(context, "AdMob interstitial " + unitId, Toast.LENGTH_SHORT).show();
    }
}
