/*
 * Copies the ad settings into the application once the parent task has parsed them on the main
 * thread, then sets up whichever ad network the config names.
 */
package app.config;

import android.content.Context;

import com.shareit.transfer.filesss.Applications.MyApplication;

import net.ixsavo.RemoteConfigTask;

public class AppConfigLoader extends RemoteConfigTask {

    public final MyApplication application;


    public AppConfigLoader(MyApplication application, Context context, String sourceUrl) {
        super(context, sourceUrl);
        this.application = application;
    }

    @Override
    public void onPostExecute(Object o) {
        // Must run first, because the parent's onPostExecute fills the fields copied below; if
        // parsing fails they keep their previous values, which are null on a fresh task.
        super.onPostExecute(o);
        application.networkAds = networkAds;
        application.adMobId = adMobId;
        application.nativeAdmob = nativeAdmob;
        application.nativeFacebook = nativeFacebook;

        // The match ignores case, so "AdMob" also selects this branch; any other value, including
        // null, sets up no network, and exceptions from either setup call are swallowed.
        if ("admob".equalsIgnoreCase(networkAds)){
            try {
                application.setupAdmob(bannerAdmob, interstitialAdmob);

            }catch (Exception e){ }
        }else if ("facebook".equalsIgnoreCase(networkAds)){

            try {
                application.setupFacebook(bannerFacebook, interstitialFacebook);

            }catch (Exception e){ }

        }
    }

}
