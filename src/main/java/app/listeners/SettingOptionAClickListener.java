/*
 * Click handler for option A on the settings screen. Because clearOptions runs before
 * selectOption, any earlier selection of option B is dropped before optionA is marked.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

/**
 * Clears both options, then marks option A as selected.
 */
public class SettingOptionAClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SettingOptionAClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.clearOptions(settings);
        ActivitySetting.selectOption(settings, settings.optionA);
    }
}
