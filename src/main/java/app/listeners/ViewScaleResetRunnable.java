/*
 * Runnable that restores a view's scale on both axes to 1, for example to undo a press animation
 * after a delay.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable
{
    public final ActivitySetting settings;

    public final View view;

    public ViewScaleResetRunnable(ActivitySetting settings, View view) {
        this.settings = settings;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
