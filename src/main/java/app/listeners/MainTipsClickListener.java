/*
 * Click handler that animates the start button and opens ActivityTips. It then shows an ad through
 * MyApplication's adConfig, in the same order as the settings listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityTips;
import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.Applications.MyApplication;
import com.shareit.transfer.filesss.R;

public class MainTipsClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainTipsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);

        Intent intent = new Intent(activity.getApplicationContext(), ActivityTips.class);
        activity.startActivity(intent);

        // The cast to MyApplication and its result are stored on the activity's myApplication
        // field, replacing any earlier value.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        activity.myApplication.showAd(activity.myApplication.adConfig);
    }
}
