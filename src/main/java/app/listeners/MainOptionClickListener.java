/*
 * Click handler that forwards a press on the main screen's option control to
 * MainActivity.showOptions with the bound activity.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.MainActivity;

public class MainOptionClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.showOptions(activity);
    }
}
