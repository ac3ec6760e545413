package app.config;

/**
 * The configured ad network and its unit ids: the interstitial units for MyApplication.adConfig,
 * the native units for ActivityTips.tipsConfig.
 */
public class AdsConfig {
    public final String network, admobId, facebookId;

    public AdsConfig(String network, String admobId, String facebookId) {
        this.network = network;
        this.admobId = admobId;
        this.facebookId = facebookId;
    }
}
