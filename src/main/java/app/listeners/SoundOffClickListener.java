/*
 * Click handler for the sound-off control. It acts only while soundOff is selected, moving the
 * selection to soundOn and writing the soundPref preference.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public SoundOffClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if (ActivitySetting.isSelected(settings, settings.soundOff)) {
            ActivitySetting.setSelected(settings, settings.soundOn, true);
            ActivitySetting.setSelected(settings, settings.soundOff, false);

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(settings.getApplicationContext()).edit();

            // The value written is false, through apply(), which commits to the default shared
            // preferences asynchronously.
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
