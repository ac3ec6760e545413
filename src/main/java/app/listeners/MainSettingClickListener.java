/*
 * Click handler for the main screen's setting button. It animates the button, starts
 * ActivitySetting, and then asks the application object to show an ad using its stored adConfig.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;
import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.Applications.MyApplication;
import com.shareit.transfer.filesss.R;

public class MainSettingClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public MainSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.animateButton(activity, activity.settingButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);

        Intent intent = new Intent(activity.getApplicationContext(), ActivitySetting.class);
        activity.startActivity(intent);

        // The cast succeeds only when the app's Application class is MyApplication; otherwise a
        // ClassCastException is thrown after the settings screen was already started.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        // The ad request follows startActivity, so the new screen is launched whether or not
        // showAd succeeds.
        activity.myApplication.showAd(activity.myApplication.adConfig);
    }
}
