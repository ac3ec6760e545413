package com.shareit.transfer.filesss.Applications;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.shareit.transfer.filesss.R;

import app.config.AdsConfig;
import app.config.AppConfigLoader;

/**
 * Loads the remote ad config at start and sets up the ads of the network it names.
 */
public class MyApplication extends Application {
    /** Copied from the served config by AppConfigLoader. */
    public String networkAds, adMobId, nativeAdmob, nativeFacebook;
    /** The interstitial units, null until the config has come. */
    public AdsConfig adConfig;
    /** The banner unit for the main screen. */
    public String bannerId;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppConfigLoader(this, this, getString(R.string.config_url)).execute();
    }

    public void setupAdmob(String banner, String interstitial) {
        MobileAds.initialize(this, adMobId);
        bannerId = banner;
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(interstitial);
        admobInterstitial.loadAd();
        adConfig = new AdsConfig("admob", interstitial, null);
    }

    public void setupFacebook(String banner, String interstitial) {
        bannerId = banner;
        facebookInterstitial = new InterstitialAd(this, interstitial);
        facebookInterstitial.loadAd();
        adConfig = new AdsConfig("facebook", null, interstitial);
    }

    /**
     * Shows the interstitial of the config's network when one is loaded, then loads the next.
     * Before the config has come, the config is null and nothing shows.
     */
    public void showAd(AdsConfig config) {
        if (config == null) {
            return;
        }
        if (config.network.equals("admob")) {
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
            admobInterstitial.loadAd();
        } else {
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
            facebookInterstitial.loadAd();
        }
    }

    /** A banner of the configured network, or null before the config has come. */
    public View newBanner(Context context) {
        if (adConfig == null) {
            return null;
        }
        if (adConfig.network.equals("admob")) {
            AdView banner = new AdView(context);
            banner.setAdUnitId(bannerId);
            banner.loadAd();
            return banner;
        }
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(context, bannerId);
        banner.loadAd();
        return banner;
    }
}
