package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK: told when a native ad request fails, with the error code.
 */
public abstract class AdListener {

    public AdListener() {
    }

    public abstract void onAdFailedToLoad(int errorCode);
}
