/*
 * Click handler for the music-on control; the mirror of MusicOffClickListener.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class MusicOnClickListener implements View.OnClickListener
{
    public final ActivitySetting settings;

    public MusicOnClickListener(ActivitySetting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // It acts only when musicOn is selected: the selection moves to musicOff and musicPref is
        // written as true.
        if (ActivitySetting.isSelected(settings, settings.musicOn)) {
            ActivitySetting.setSelected(settings, settings.musicOn, false);
            ActivitySetting.setSelected(settings, settings.musicOff, true);

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(settings.getApplicationContext()).edit();

            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
