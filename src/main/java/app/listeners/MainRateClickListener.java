/*
 * Click handler that forwards a press on the main screen's rate control to MainActivity.rateApp
 * for the bound activity.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.MainActivity;

public class MainRateClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.rateApp(activity);
    }
}
