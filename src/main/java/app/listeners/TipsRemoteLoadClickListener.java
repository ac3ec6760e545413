/*
 * Click handler that reloads the tips from scratch. It resets the current tips state and then
 * starts a TipsRemoteLoader on the URL from the tips_url string resource.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityTips;
import com.shareit.transfer.filesss.R;

public class TipsRemoteLoadClickListener implements View.OnClickListener
{
    public final ActivityTips tips;

    public TipsRemoteLoadClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.resetTips(tips);
        // Each click creates a new task object and starts it with an empty argument array.
        new TipsRemoteLoader(tips, tips.getApplicationContext(), tips.getString(R.string.tips_url))
                .execute(new String[0]);
    }
}
