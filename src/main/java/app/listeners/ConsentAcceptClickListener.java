/*
 * Click handler for the consent form's accept button. It dismisses the form, stores the choice in
 * the consent SDK's singleton, and then joins the same proceedToMain start-up path that
 * ConsentUpdateListener uses.
 */
package app.listeners;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.shareit.transfer.filesss.Activities.MainActivity;

/**
 * Accepting consent closes the form, then records PERSONALIZED.
 */
public class ConsentAcceptClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentForm.cancel();

        // Storing the status comes before proceedToMain, so the status is already set when the
        // main flow starts.
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);

        MainActivity.proceedToMain(activity);
    }
}
