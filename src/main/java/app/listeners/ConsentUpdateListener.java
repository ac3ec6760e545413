package app.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.shareit.transfer.filesss.Activities.MainActivity;

/**
 * Handles the result of a consent info update. Every path except the unknown-status dialog, and a
 * status ordinal other than 0 or 2, ends in proceedToMain.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // The cases depend on the declaration order of ConsentStatus. Ordinal 1 and any other
        // value do nothing, so neither a dialog nor the main screen follows.
        switch (consentStatus.ordinal()) {
            case 0:
            {
                if (ConsentInformation.getInstance(activity.getBaseContext()).f().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedToMain(activity);
                }

                break;
            }
            case 2:
            {
                ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getApplicationContext());
                consentInformation.h(ConsentStatus.PERSONALIZED, "programmatic");

                MainActivity.proceedToMain(activity);
                break;
            }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String s) {
        // A failed update still moves on, so startup never waits on the consent request.
        MainActivity.proceedToMain(activity);
    }
}
