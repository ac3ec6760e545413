package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityTips;

/**
 * Resets the tips, then starts a new remote loader on each click.
 */
public class TipsRemoteLoadClickListener implements View.OnClickListener
{
    public final ActivityTips tips;

    public TipsRemoteLoadClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.resetTips(tips);
        // The argument array is empty because the URL goes through the constructor.
        new TipsRemoteLoader(tips, tips.getApplicationContext(), "https://content.example/raw/tips")
                .execute(new String[0]);
    }
}
