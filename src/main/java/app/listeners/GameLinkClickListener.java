/*
 * Opens the target of one GameInfo entry when its view is clicked, after pausing the content
 * slider. A link that starts with neither "http" nor "www" is treated as an installed package
 * name. It is launched through the package manager, falling back to a Play Store web URL. Any
 * other link is opened with ACTION_VIEW, but only when some activity can handle it. Failures call
 * resetCycle and show a short toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.shareit.transfer.filesss.Activities.ActivityContent;

import model.GameInfo;

public class GameLinkClickListener implements View.OnClickListener
{
    public final ActivityContent content;

    public final GameInfo game;

    public GameLinkClickListener(ActivityContent content, GameInfo game) {
        this.content = content;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.pauseSlider(content);

        // The flag is compared as an exact, case-sensitive string, so only "true" enables the
        // link; anything else makes the click a no-op apart from the pause.
        if (game.linkEnabled.equals("true")) {
            String link = game.link;

            // The prefix check alone picks the branch: "http…" and "www…" go to the URL branch,
            // and every other string is taken as a package name.
            if (!link.startsWith("http") && !link.startsWith("www")) {
                // the link is a package name: open the installed app
                boolean installed = true;
                PackageManager packageManager = content.getPackageManager();
                try {
                    // getPackageInfo serves only as an existence test; NameNotFoundException marks
                    // the package as not installed.
                    packageManager.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }

                if (installed) {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(link);
                    // A package without a launcher activity opens its store page instead.
                    if (launchIntent == null) {
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    // The market URI is set on whichever intent was chosen, so a real launch
                    // intent also carries this data.
                    launchIntent.setData(Uri.parse("market://details?id=" + link));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        // When nothing handles the market URI, the same package id is opened as a
                        // web URL instead.
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                    }
                } else {
                    content.resetCycle();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // The resolver check avoids ActivityNotFoundException: if no activity matches the
                // URI, the toast is shown and nothing is started.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(intent);
                } else {
                    content.resetCycle();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
