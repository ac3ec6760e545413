/*
 * Click handler that closes ActivitySetting by calling finish on the bound settings activity.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class SettingsCloseClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SettingsCloseClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.finish();
    }
}
