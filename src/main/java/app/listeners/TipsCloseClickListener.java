/*
 * Click handler that resets the tips state through resetTips and then finishes ActivityTips.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener
{
    public final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.resetTips(tips);
        tips.finish();
    }
}
