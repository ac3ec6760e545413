/*
 * The main menu screen. onCreate binds the menu buttons to their listeners and asks the consent
 * SDK for a status update under the publisher id, and ConsentUpdateListener handles the answer.
 * The menu stays hidden until proceedToMain runs. The tests show that happens right after the
 * consent dialog is accepted, or at once when consent is already known. The static helpers act on
 * the activity passed to them: the consent dialog, the banner, pressed-button images, the options
 * panel, and starting other screens.
 */
package com.shareit.transfer.filesss.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.shareit.transfer.filesss.Applications.MyApplication;
import com.shareit.transfer.filesss.R;
import com.shareit.transfer.filesss.UI.ImageViews;

import app.listeners.ConsentAcceptClickListener;
import app.listeners.ConsentUpdateListener;
import app.listeners.ImageResourceRunnable;
import app.listeners.MainExitClickListener;
import app.listeners.MainOptionClickListener;
import app.listeners.MainPlayClickListener;
import app.listeners.MainRateClickListener;
import app.listeners.MainSettingClickListener;
import app.listeners.MainTipsClickListener;

/**
 * The main menu. It stays hidden until the consent step has passed.
 */
public class MainActivity extends Activity {
    /**
     * Null until showConsentDialog runs, so the test reads null as the dialog never having been
     * shown.
     */
    public Dialog consentForm;
    public ImageViews startButton, settingButton, exitButton;
    public MyApplication myApplication;
    public View menu, options;
    public ViewGroup bannerPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myApplication = (MyApplication) getApplication();
        menu = findViewById(R.id.menu);
        options = findViewById(R.id.options);
        bannerPlace = findViewById(R.id.banner);
        startButton = findViewById(R.id.startButton);
        settingButton = findViewById(R.id.settingButton);
        exitButton = findViewById(R.id.exitButton);
        startButton.setOnClickListener(new MainTipsClickListener(this));
        settingButton.setOnClickListener(new MainSettingClickListener(this));
        exitButton.setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.playButton).setOnClickListener(new MainPlayClickListener(this));
        findViewById(R.id.optionButton).setOnClickListener(new MainOptionClickListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new MainRateClickListener(this));

        // The answer comes back later through ConsentUpdateListener, so the menu is not made
        // visible here.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.publisher_id)}, new ConsentUpdateListener(this));
    }

    public static void showConsentDialog(MainActivity a) {
        a.consentForm = new Dialog(a);
        a.consentForm.setContentView(R.layout.dialog_consent);
        // Not cancelable, so Back or an outside tap cannot dismiss it; only the accept button
        // leads on.
        a.consentForm.setCancelable(false);
        a.consentForm.findViewById(R.id.acceptButton).setOnClickListener(new ConsentAcceptClickListener(a));
        a.consentForm.show();
    }

    /** Shows the menu, and under it a banner once the ad config has come. */
    public static void proceedToMain(MainActivity a) {
        a.menu.setVisibility(View.VISIBLE);
        // newBanner returns null before MyApplication has its ad config. A menu shown that early
        // gets no banner, and this method does not try again.
        View banner = a.myApplication.newBanner(a);
        if (banner != null) {
            a.bannerPlace.addView(banner);
        }
    }

    /** Shows the pressed image now and the normal one a moment later. */
    public static void animateButton(MainActivity a, ImageViews view, int normalRes, int pressedRes) {
        view.setImageResource(pressedRes);
        // ImageResourceRunnable restores normalRes after 150 ms. The test sees the pressed
        // drawable right after the click and the normal one after one second of idling.
        view.postDelayed(new ImageResourceRunnable(a, view, normalRes), 150);
    }

    public void exitApp() {
        finish();
    }

    public static void showOptions(MainActivity a) {
        // A toggle: visible becomes gone and anything else becomes visible, so two clicks bring
        // the panel back to where it started.
        a.options.setVisibility(a.options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void startPlay(MainActivity a) {
        a.startActivity(new Intent(a, ActivityContent.class));
    }

    /** Opens the app's store page, or the web store page when nothing handles the market link. */
    public static void rateApp(MainActivity a) {
        try {
            // The market link is tried first. When no activity handles it, the
            // ActivityNotFoundException is caught and the web store page with the same package id
            // is opened instead.
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
        } catch (ActivityNotFoundException e) {
            a.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + a.getPackageName())));
        }
    }
}
