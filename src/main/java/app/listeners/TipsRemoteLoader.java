/*
 * Extends RemoteTextLoaderTask so that the remote tips text feeds the tips screen. The start event
 * turns loading on. A "done" result then loads native ads for the text objects from the network
 * named in tipsConfig, and any other status shows the remote error.
 */
package app.listeners;

import android.content.Context;

import com.shareit.transfer.filesss.Activities.ActivityTips;

import java.util.List;

import net.ixsavo.RemoteTextLoaderTask;

public class TipsRemoteLoader extends RemoteTextLoaderTask
{
    public final ActivityTips tips;

    public TipsRemoteLoader(ActivityTips tips, Context context, String resUrl) {
        super(context, resUrl);
        this.tips = tips;
    }

    @Override
    public void onLoadStarted() {
        ActivityTips.setLoading(tips, true);
    }

    @Override
    public void onResult(String response, List<Object> textObjects, String status, int countTries) {
        if (status.equalsIgnoreCase("done")) {
            // The network name is compared ignoring case; a value other than "admob" or "facebook"
            // loads no ads and calls nothing further here.
            if (tips.tipsConfig.network.equalsIgnoreCase("admob")) {
                ActivityTips.loadAdmobNative(tips, tips.tipsConfig.admobId, textObjects, countTries);
            } else if (tips.tipsConfig.network.equalsIgnoreCase("facebook")) {
                // countTries from the loader is passed on to the ad listeners, which use it when
                // placing fallback items.
                ActivityTips.loadFacebookNative(tips, tips.tipsConfig.facebookId, textObjects, countTries);
            }
        } else {
            ActivityTips.showRemoteError(tips);
        }
    }
}
