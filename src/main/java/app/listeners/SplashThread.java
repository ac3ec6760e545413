/*
 * Background thread that drives the splash progress bar and then opens MainActivity. It raises
 * splash.progress one step at a time up to 100, sleeping splash.delay milliseconds after each
 * step. UI updates are posted to splash.handler rather than touching views from this thread.
 */
package app.listeners;

import android.content.Intent;

import com.shareit.transfer.filesss.Activities.ActivitySplash;
import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.R;

public class SplashThread extends Thread
{
    public final ActivitySplash splash;

    public SplashThread(ActivitySplash splash) {
        super();

        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            // From 0 this takes 100 steps, so the splash lasts about 100 × delay ms; a value
            // already at 100 or more skips the loop.
            while (splash.progress < 100) {
                splash.progress++;

                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable reads progress when it runs, so it may show a higher
                        // value than the one that was current when it was posted.
                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(splash.getString(R.string.splash_loading)
                                + "  " + splash.progress);
                    }
                });

                Thread.sleep(splash.delay);
            }
        } catch (InterruptedException e) {
            e.toString();
        } finally {
            // Being in finally, the switch to MainActivity and finish of the splash happen even
            // when the sleep is interrupted.
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);

            splash.startActivity(intent);
            splash.finish();
        }
    }
}
