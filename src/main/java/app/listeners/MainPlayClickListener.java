/*
 * Click handler that forwards a press on the main screen's play control to MainActivity.startPlay
 * for the bound activity.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.MainActivity;

public class MainPlayClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainPlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.startPlay(activity);
    }
}
