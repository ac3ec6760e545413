/*
 * Click handler for the music-off control on the settings screen. It acts only when musicOff is
 * currently selected, and then moves the selection to musicOn and writes the musicPref preference.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public MusicOffClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // When musicOff is not selected the click does nothing, so repeated clicks after the first
        // change no state.
        if (ActivitySetting.isSelected(settings, settings.musicOff)) {
            ActivitySetting.setSelected(settings, settings.musicOn, true);
            ActivitySetting.setSelected(settings, settings.musicOff, false);

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(settings.getApplicationContext()).edit();

            // The stored value is false here; apply() writes the default shared preferences
            // asynchronously, without blocking the click.
            editor.putBoolean("musicPref", false);
            editor.apply();
        }
    }
}
