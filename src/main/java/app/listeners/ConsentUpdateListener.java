/*
 * Receives the result of a consent info request and picks the next step from the returned status.
 * UNKNOWN is the only status that can open showConsentDialog, and only when the request location
 * is in the EEA or unknown. A known status, or a failed request, continues to MainActivity without
 * asking.
 */
package app.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.shareit.transfer.filesss.Activities.MainActivity;

/**
 * Handles the result of a consent info update. Every path except the unknown-status dialog ends in
 * proceedToMain.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // A non-personalized choice already made goes on as it is.
        switch (consentStatus) {
            case UNKNOWN:
            {
                // Location decides the UNKNOWN case: EEA or unresolved locations get the dialog,
                // while every other location proceeds without any stored consent.
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedToMain(activity);
                }

                break;
            }
            case NON_PERSONALIZED:
            {
                MainActivity.proceedToMain(activity);
                break;
            }
            case PERSONALIZED:
            {
                // A status that is already PERSONALIZED is written again through the
                // application-context instance before proceeding.
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);

                MainActivity.proceedToMain(activity);
                break;
            }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed update never blocks start-up: the reason string is ignored and the app
        // continues as if no dialog were needed.
        MainActivity.proceedToMain(activity);
    }
}
