/*
 * Shows the settings screen and restores the music and sound switches from the default shared
 * preferences. onCreate finds the six views, gives each its own click listener, and sets each
 * switch pair to opposite selection. The static helpers take the activity first and act on the
 * views it holds. clearOptions followed by selectOption leaves exactly one option selected, which
 * the test checks after clicking A and then B.
 */
package com.shareit.transfer.filesss.Activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.shareit.transfer.filesss.R;

import app.listeners.MusicOffClickListener;
import app.listeners.MusicOnClickListener;
import app.listeners.SettingOptionAClickListener;
import app.listeners.SettingOptionBClickListener;
import app.listeners.SettingsCloseClickListener;
import app.listeners.SoundOffClickListener;
import app.listeners.SoundOnClickListener;
import app.listeners.ViewScaleResetRunnable;

/**
 * Music and sound switches, kept as "musicPref" and "soundPref", and the options A and B.
 */
public class ActivitySetting extends Activity {
    /**
     * Kept as fields so the static helpers and the listeners can reach the views through the
     * activity; all six are null until onCreate has run.
     */
    public View musicOn, musicOff, soundOn, soundOff, optionA, optionB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOn = findViewById(R.id.musicOn);
        musicOff = findViewById(R.id.musicOff);
        soundOn = findViewById(R.id.soundOn);
        soundOff = findViewById(R.id.soundOff);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        musicOn.setOnClickListener(new MusicOnClickListener(this));
        musicOff.setOnClickListener(new MusicOffClickListener(this));
        soundOn.setOnClickListener(new SoundOnClickListener(this));
        soundOff.setOnClickListener(new SoundOffClickListener(this));
        optionA.setOnClickListener(new SettingOptionAClickListener(this));
        optionB.setOnClickListener(new SettingOptionBClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingsCloseClickListener(this));

        // A stored true is what the On listeners leave: the Off view selected.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value the default true applies, so a first launch shows musicOff
        // selected. Each pair always gets opposite states, so exactly one view of the pair is
        // selected.
        boolean music = preferences.getBoolean("musicPref", true);
        musicOff.setSelected(music);
        musicOn.setSelected(!music);
        boolean sound = preferences.getBoolean("soundPref", true);
        soundOff.setSelected(sound);
        soundOn.setSelected(!sound);
    }

    public static boolean isSelected(ActivitySetting s, View view) {
        return view.isSelected();
    }

    public static void setSelected(ActivitySetting s, View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Clears the selection of both options. */
    public static void clearOptions(ActivitySetting s) {
        // Both are cleared so that a following selectOption leaves one option selected, not two.
        s.optionA.setSelected(false);
        s.optionB.setSelected(false);
    }

    /** Selects the view and enlarges it, and brings it back to scale 1 a moment later. */
    public static void selectOption(ActivitySetting s, View view) {
        // The selection stays after the pulse. Only the scale is undone, by ViewScaleResetRunnable
        // after 150 ms, so the test reads 1.15 before idling and 1 after.
        view.setSelected(true);
        view.setScaleX(1.15f);
        view.setScaleY(1.15f);
        view.postDelayed(new ViewScaleResetRunnable(s, view), 150);
    }
}
