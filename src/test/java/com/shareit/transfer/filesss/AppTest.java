/*
 * Robolectric tests that drive the activities as a user would, against a local HttpServer that
 * serves the config JSON or the tips text. setUp starts the server on a free port and records its
 * base address. Each test sets the config, tips and code fields, and the handler reads them on
 * every request, so a change takes effect at the next load. Helpers run the main looper (idle,
 * idleFor), poll for background work (waitFor), load a config through AppConfigLoader, and open a
 * filled tips screen.
 */
package com.shareit.transfer.filesss;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.shareit.transfer.filesss.Activities.ActivityContent;
import com.shareit.transfer.filesss.Activities.ActivitySetting;
import com.shareit.transfer.filesss.Activities.ActivitySplash;
import com.shareit.transfer.filesss.Activities.ActivityTips;
import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.Applications.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.config.AppConfigLoader;
import app.listeners.ContentLoaderCallback;
import app.listeners.TipsRemoteLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import ui.holder.ItemViewHolder;
import ui.holder.NativeAdViewHolder;
import ui.holder.UnifiedAdViewHolder;

/**
 * What the app does as a user runs it, with a content server on 127.0.0.1 at a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    HttpServer server;
    /**
     * Read by the handler at request time: tips is served for /tips and config for every other
     * path. The empty defaults give an empty body.
     */
    String base, config = "", tips = "";
    /**
     * The reply status for every path; tests set 500 to make loads fail.
     */
    int code = 200;
    MyApplication app;

    @Before
    public void setUp() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/tips") ? tips : config)
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not the character count.
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    static void idle() {
        // Runs the main-looper tasks that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long seconds) {
        // Moves the main looper's clock forward and runs the delayed posts that fall due, such as
        // the 150 ms image and scale resets and the 5 s slider.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, SECONDS);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart, about 10 seconds in all. It runs the main looper
        // each time, so results posted there by background tasks get delivered. The final assert
        // makes a timeout fail the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Serves a config of the network and runs the app's config loader on it. */
    void loadConfig(String network, String nativeId) throws Exception {
        // The same id goes into both native fields, so the tips tests can find it in ad headlines
        // whichever network is chosen.
        config = "{\"GuideData\":{\"AdsController\":[{\"NetworkAds\":\"" + network + "\",\"AdMobId\":\"app1\","
                + "\"BannerAdmob\":\"b1\",\"InterstitialAdmob\":\"i1\",\"NativeAdmob\":\"" + nativeId + "\","
                + "\"BannerFacebook\":\"fb1\",\"InterstitialFacebook\":\"fi1\",\"NativeFacebook\":\"" + nativeId + "\"}]}}";
        // get blocks until the background part ends; idle then runs the result step on the main
        // looper.
        new AppConfigLoader(app, app, base + "/config").execute().get(20, SECONDS);
        idle();
    }

    static String next(MainActivity main) {
        // Takes the next started intent off the queue, so each call sees the start that follows
        // the previous one.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashCountsToHundredThenOpensTheMainActivity() throws Exception {
        // setupActivity runs the activity through onCreate, which starts SplashThread.
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        waitFor(splash::isFinishing);
        idle();
        assertEquals("Loading  100", splash.progressText.getText().toString());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adConfigSetsUpItsNetworkAndIsCachedForOfflineAndErrorReplies() throws Exception {
        loadConfig("facebook", "n1");
        assertEquals("n1", app.nativeFacebook);
        assertEquals("fi1", app.adConfig.facebookId);
        // adConfig is cleared first, so the null after the "other" load shows that this load set
        // none.
        app.adConfig = null;
        // A config that names neither network still copies its fields, such as networkAds, but
        // sets up no interstitials.
        loadConfig("other", "n1");
        assertEquals("other", app.networkAds);
        assertNull(app.adConfig);

        loadConfig("admob", "n1");
        assertEquals("i1", app.adConfig.admobId);
        assertEquals("app1", app.adMobId);
        // A good reply is stored as motyaData.json in the files directory; the loads below expect
        // to fall back on it.
        assertTrue(new File(app.getFilesDir(), "motyaData.json").exists());
        // With a 500 reply, and then with the server stopped, networkAds keeps the stored admob
        // value rather than the served facebook one.
        code = 500;
        loadConfig("facebook", "n2");
        assertEquals("admob", app.networkAds);
        server.stop(0);
        loadConfig("facebook", "n2");
        assertEquals("admob", app.networkAds);
        code = 200;
        // With no active network, the n3 config is not taken and nativeAdmob keeps n1 from the
        // stored copy.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        loadConfig("facebook", "n3");
        assertEquals("n1", app.nativeAdmob);
    }

    @Test
    public void consentDialogComesFirstAndAcceptIsRemembered() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        // With no consent answer yet, the dialog shows and the menu stays hidden.
        assertTrue(main.consentForm.isShowing());
        assertEquals(View.GONE, main.menu.getVisibility());
        main.consentForm.findViewById(R.id.acceptButton).performClick();
        assertFalse(main.consentForm.isShowing());
        assertEquals(View.VISIBLE, main.menu.getVisibility());

        // A second activity sees the stored acceptance: no dialog is built and the menu shows at
        // once.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertNull(again.consentForm);
        assertEquals(View.VISIBLE, again.menu.getVisibility());

        // A non-personalized status also counts as answered and skips the dialog.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        MainActivity nonPersonalized = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertEquals(View.VISIBLE, nonPersonalized.menu.getVisibility());
    }

    @Test
    public void mainMenuButtonsDoTheirJobsWithInterstitialsAndABanner() throws Exception {
        // Consent is set up front, so the menu and banner appear without the dialog.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        loadConfig("admob", "n1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        // The assertion expects the banner to be a TextView whose text names AdMob and unit b1.
        assertEquals("AdMob banner b1", ((TextView) main.bannerPlace.getChildAt(0)).getText().toString());

        main.startButton.performClick();
        assertEquals(ActivityTips.class.getName(), next(main));
        // Opening tips also shows the AdMob interstitial i1, which appears here as a toast.
        assertEquals("AdMob interstitial i1", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_start_pressed, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());
        idleFor(1);
        assertEquals(R.drawable.btn_start, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.optionButton).performClick();
        assertEquals(View.VISIBLE, main.options.getVisibility());
        main.settingButton.performClick();
        assertEquals(ActivitySetting.class.getName(), next(main));
        // Start and settings showed one interstitial toast each, two in all.
        assertEquals(2, ShadowToast.shownToastCount());
        main.findViewById(R.id.playButton).performClick();
        assertEquals(ActivityContent.class.getName(), next(main));
        main.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // Touch down shrinks the button to 0.92 and cancel brings it back to 1, through the
        // TouchScaleListener that ImageViews sets.
        main.exitButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0.92f, main.exitButton.getScaleX(), 0.001f);
        main.exitButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(1f, main.exitButton.getScaleX(), 0.001f);
        main.findViewById(R.id.optionButton).performClick();
        assertEquals(View.GONE, main.options.getVisibility());
        main.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsSwitchesAreStoredAndRestoredAndOneOptionStaysSelected() {
        ActivitySetting settings = Robolectric.setupActivity(ActivitySetting.class);
        assertTrue(settings.musicOff.isSelected());
        // Starting from musicOff selected, two clicks on it are expected to leave musicOn
        // selected.
        settings.musicOff.performClick();
        settings.musicOff.performClick();
        assertTrue(settings.musicOn.isSelected());
        assertFalse(settings.musicOff.isSelected());
        settings.soundOff.performClick();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The true defaults make these asserts pass only if false was actually stored.
        assertFalse(preferences.getBoolean("musicPref", true));
        assertFalse(preferences.getBoolean("soundPref", true));

        // A new activity restores the stored false as soundOn selected.
        ActivitySetting again = Robolectric.setupActivity(ActivitySetting.class);
        assertTrue(again.soundOn.isSelected());
        again.musicOn.performClick();
        // The false default means only a stored true passes.
        assertTrue(preferences.getBoolean("musicPref", false));
        assertTrue(again.musicOff.isSelected());
        // Clicking B after A must leave only B selected, enlarged to 1.15 until one second of
        // idling restores it.
        again.optionA.performClick();
        again.optionB.performClick();
        assertFalse(again.optionA.isSelected());
        assertTrue(again.optionB.isSelected());
        assertEquals(1.15f, again.optionB.getScaleX(), 0.001f);
        idleFor(1);
        assertEquals(1f, again.optionB.getScaleX(), 0.001f);
        again.findViewById(R.id.closeButton).performClick();
        assertTrue(again.isFinishing());
    }

    /** Opens the tips screen with the config given, then loads nine tips from the test server. */
    ActivityTips openTips(String network, String nativeId) throws Exception {
        loadConfig(network, nativeId);
        // Ten lines, one of them blank; the test expects nine tips and, with two ad rows, 11 rows.
        tips = "one\ntwo\n\nthree\nfour\nfive\nsix\nseven\neight\nnine\n";
        ActivityTips screen = Robolectric.setupActivity(ActivityTips.class);
        // Waits for the load started by onCreate to finish before loading from the test server.
        waitFor(() -> screen.progress.getVisibility() == View.GONE);
        new TipsRemoteLoader(screen, app, base + "/tips").execute().get(20, SECONDS);
        idle();
        // Measuring and laying out the list at 1000 by 20000 px binds every row, so
        // findViewHolderForAdapterPosition finds each holder.
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        screen.list.layout(0, 0, 1000, 20000);
        return screen;
    }

    static String row(ActivityTips screen, int position) {
        ItemViewHolder holder = (ItemViewHolder) screen.list.findViewHolderForAdapterPosition(position);
        // Counter and title joined by a space, so a fallback row, whose counter is empty, reads
        // with a leading space.
        return holder.counterView.getText() + " " + holder.titleView.getText();
    }

    @Test
    public void tipsListShowsAdMobAdsAfterEveryFourthTip() throws Exception {
        ActivityTips screen = openTips("admob", "n1");
        // Nine tips plus two ads make 11 rows; row 5 holds tip five because the first ad sits at
        // row 4.
        assertEquals(11, screen.list.getAdapter().getItemCount());
        assertEquals("1 one", row(screen, 0));
        assertEquals("5 five", row(screen, 5));
        UnifiedAdViewHolder ad = (UnifiedAdViewHolder) screen.list.findViewHolderForAdapterPosition(9);
        // Row 9 holds the second ad, right after tip eight.
        assertEquals("AdMob ad 2 of n1", ((TextView) ad.adView.getHeadlineView()).getText().toString());
        screen.findViewById(R.id.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tipsListShowsFacebookAds() throws Exception {
        ActivityTips screen = openTips("facebook", "n1");
        // With Facebook the first ad also sits at row 4.
        NativeAdViewHolder ad = (NativeAdViewHolder) screen.list.findViewHolderForAdapterPosition(4);
        assertEquals("Facebook ad 1 of n1", ad.titleView.getText().toString());
    }

    @Test
    public void failedAdsGiveFallbackRowsAndAFailedLoadShowsReload() throws Exception {
        // An empty native id makes the ad loads fail, so both slots get the fallback string.
        ActivityTips screen = openTips("admob", "");
        assertEquals(" More tips soon", row(screen, 4));
        assertEquals(" More tips soon", row(screen, 9));

        // A 500 reply shows the error view and hides progress; the reload click then clears the
        // list to zero rows.
        code = 500;
        new TipsRemoteLoader(screen, app, base + "/tips").execute().get(20, SECONDS);
        idle();
        assertEquals(View.VISIBLE, screen.error.getVisibility());
        assertEquals(View.GONE, screen.progress.getVisibility());
        screen.findViewById(R.id.reloadButton).performClick();
        assertEquals(0, screen.list.getAdapter().getItemCount());
    }

    @Test
    public void contentPagesWalkWithBackNextRefreshAndTheSlider() throws Exception {
        ActivityContent content = Robolectric.setupActivity(ActivityContent.class);
        // Waits for the asset loader; the bundled games.json gives four pages, with "Racing"
        // first.
        waitFor(() -> content.totalCount == 4);
        assertEquals("Racing", content.titleView.getText().toString());
        assertEquals(View.INVISIBLE, content.prevButton.getVisibility());
        // After 3 s the 5 s slider has not fired. Three Next clicks reach page 4 and leave
        // adCounter at 0.
        idleFor(3);
        for (int i = 0; i < 3; i++) {
            content.nextButton.performClick();
        }
        assertEquals(4, content.currentIndex);
        assertEquals(0, content.adCounter);
        assertEquals(View.INVISIBLE, content.nextButton.getVisibility());
        assertEquals(View.VISIBLE, content.prevButton.getVisibility());
        // 3 s after the last click page 4 is still shown, so the clicks restarted the wait; 2 s
        // more and the slider wraps to page 1.
        idleFor(3);
        assertEquals(4, content.currentIndex);
        idleFor(2);
        assertEquals(1, content.currentIndex);
        assertEquals(View.INVISIBLE, content.prevButton.getVisibility());

        content.nextButton.performClick();
        content.prevButton.performClick();
        assertEquals("Racing", content.titleView.getText().toString());
        assertEquals(View.INVISIBLE, content.prevButton.getVisibility());
        // Refresh followed by ten seconds of idling is expected to end on page 1.
        content.findViewById(R.id.refreshButton).performClick();
        idleFor(10);
        assertEquals(1, content.currentIndex);

        // A missing asset makes the loader report failure, which shows the error view.
        new ContentLoaderCallback(content, app, "games", "missing.json").execute().get(20, SECONDS);
        idle();
        assertEquals(View.VISIBLE, content.error.getVisibility());
    }

    @Test
    public void gameLinksOpenWebPagesAndInstalledGamesOnly() throws Exception {
        ActivityContent content = Robolectric.setupActivity(ActivityContent.class);
        waitFor(() -> content.totalCount == 4);
        // With nothing to handle the page's web link, a toast reports the failure. Once a handler
        // is registered, the link opens.
        content.openButton.performClick();
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/racing"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        content.openButton.performClick();
        assertEquals("https://example.com/racing", shadowOf(content).getNextStartedActivity().getDataString());

        // Page 2's link is a package name. When it is not installed a toast says so; once it is
        // installed with a launcher activity, the game starts.
        content.showPage(2);
        content.openButton.performClick();
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.puzzle";
        shadowOf(app.getPackageManager()).installPackage(game);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = game.packageName;
        launcher.activityInfo.name = "Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName), launcher);
        content.openButton.performClick();
        assertEquals(game.packageName, shadowOf(content).getNextStartedActivity().getComponent().getPackageName());

        // Page 4 starts nothing and shows no toast, leaving the toast count at two.
        content.showPage(4);
        content.openButton.performClick();
        assertNull(shadowOf(content).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
