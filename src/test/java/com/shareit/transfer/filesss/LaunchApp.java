/*
 * Drives the splash under Robolectric by alternating short real sleeps with draining the main
 * looper, so that work done off the main thread can post its results, until the splash starts
 * another activity. That intent then builds MainActivity, and print walks its visible view tree.
 * If a dialog is showing, its tree is printed, its Accept is clicked, and the activity is printed
 * again.
 */
package com.shareit.transfer.filesss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shareit.transfer.filesss.Activities.ActivitySplash;
import com.shareit.transfer.filesss.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user does, with Robolectric as the host: `mvn -B test -Dtest=LaunchApp`,
 * with the content server stand-in running. It prints what the screen shows after the splash, and
 * after the consent dialog's Accept.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        Intent next = null;
        // At most 500 rounds of 20 ms, about ten seconds; if nothing has been started by then,
        // next is still null when its component is read below.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("Splash: " + splash.progressText.getText() + ", then " + next.getComponent().getShortClassName());
        // Building from the splash's own intent hands that intent, with its extras, to
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        print(main, main.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(main, dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.acceptButton).performClick();
            System.out.println("After Accept:");
            print(main, main.getWindow().getDecorView());
        }
    }

    static void print(Activity activity, View view) {
        // An invisible view is skipped together with its whole subtree; both GONE and INVISIBLE
        // count as not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View.NO_ID is -1, so getId() > 0 keeps only views with an assigned id; a TextView prints
        // even without one, with an empty name.
        if (view.getId() > 0 || view instanceof TextView) {
            String name = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + " " + name + " "
                    + (view instanceof TextView ? ((TextView) view).getText() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
