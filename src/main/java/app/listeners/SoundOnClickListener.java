/*
 * Click handler for the sound-on control; the mirror of SoundOffClickListener.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SoundOnClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // It acts only while soundOn is selected: the selection moves to soundOff and soundPref is
        // written as true.
        if (ActivitySetting.isSelected(settings, settings.soundOn)) {
            ActivitySetting.setSelected(settings, settings.soundOn, false);
            ActivitySetting.setSelected(settings, settings.soundOff, true);

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(settings.getApplicationContext()).edit();

            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
