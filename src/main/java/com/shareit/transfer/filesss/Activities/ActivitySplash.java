/*
 * The launcher screen. onCreate finds the progress bar and its label and starts SplashThread with
 * the activity, which reaches progress, delay and handler through these public fields. The test
 * expects the label to end at "Loading  100" and MainActivity to be started next.
 */
package com.shareit.transfer.filesss.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shareit.transfer.filesss.R;

import app.listeners.SplashThread;

/**
 * The launcher: SplashThread counts the progress to 100, then opens MainActivity.
 */
public class ActivitySplash extends Activity {
    public int progress = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView progressText;
    /** Milliseconds between two progress steps. */
    public int delay = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        new SplashThread(this).start();
    }
}
