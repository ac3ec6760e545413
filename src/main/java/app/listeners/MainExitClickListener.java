/*
 * Click handler for the main screen's exit button. It plays the button's press animation between
 * the normal and pressed drawables, then asks the activity to exit.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.R;

public class MainExitClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The animation is requested before exitApp, so the pressed drawable is set before the
        // exit begins.
        MainActivity.animateButton(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);

        activity.exitApp();
    }
}
