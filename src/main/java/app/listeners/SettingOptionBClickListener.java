/*
 * Click handler for option B on the settings screen. Because clearOptions runs before
 * selectOption, any earlier selection of option A is dropped before optionB is marked.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

/**
 * Clears both options, then marks option B as selected.
 */
public class SettingOptionBClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SettingOptionBClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.clearOptions(settings);
        ActivitySetting.selectOption(settings, settings.optionB);
    }
}
