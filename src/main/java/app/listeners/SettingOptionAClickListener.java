package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

/**
 * Clears the option A state, then marks option A as selected.
 */
public class SettingOptionAClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SettingOptionAClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.deselectOptionA(settings);
        ActivitySetting.selectOption(settings, settings.optionA);
    }
}
