/*
 * Lists tips fetched from a remote text file, with a native ad placed after every fourth tip.
 * onCreate wires the list and buttons, builds tipsConfig from the application's network and native
 * ids, and starts TipsRemoteLoader. loadAdmobNative and loadFacebookNative store the tips and
 * request ads. Each arriving ad or fallback string is appended to nativeAds, and setBusy(false)
 * rebuilds rows through showRows. TipsAdapter reads those rows for its count, its view types and
 * its bindings.
 */
package com.shareit.transfer.filesss.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.shareit.transfer.filesss.Applications.MyApplication;
import com.shareit.transfer.filesss.R;

import java.util.ArrayList;
import java.util.List;

import app.config.AdsConfig;
import app.listeners.TipsAdFallbackCallback;
import app.listeners.TipsCloseClickListener;
import app.listeners.TipsFacebookAdsListener;
import app.listeners.TipsNativeAdListener;
import app.listeners.TipsRemoteLoadClickListener;
import app.listeners.TipsRemoteLoader;
import ui.holder.ItemViewHolder;
import ui.holder.NativeAdViewHolder;
import ui.holder.UnifiedAdViewHolder;

/**
 * The tips list, with a native ad of the configured network after every fourth tip.
 */
public class ActivityTips extends Activity {
    public AdsConfig tipsConfig;
    public AdLoader loadTracker;
    public NativeAdsManager nativeAdsManager;
    /** The ads in the order they came: AdMob or Facebook native ads, or fallback strings. */
    public final List<Object> nativeAds = new ArrayList<>();
    public List<Object> tips = new ArrayList<>();
    /** The list's rows: a tip's index, or an entry of nativeAds. */
    public final List<Object> rows = new ArrayList<>();
    public RecyclerView list;
    public View progress, error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        list = findViewById(R.id.list);
        progress = findViewById(R.id.progress);
        error = findViewById(R.id.error);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TipsAdapter());
        findViewById(R.id.reloadButton).setOnClickListener(new TipsRemoteLoadClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new TipsCloseClickListener(this));

        MyApplication application = (MyApplication) getApplication();
        // String.valueOf turns a null networkAds into the text "null", so tipsConfig.network is
        // never null, even before the app config has come.
        tipsConfig = new AdsConfig(String.valueOf(application.networkAds), application.nativeAdmob,
                application.nativeFacebook);
        // The loader is given the application context, not the activity, as its Context.
        new TipsRemoteLoader(this, getApplicationContext(), getString(R.string.tips_url)).execute(new String[0]);
    }

    /** Shows the tips, then asks for one AdMob ad after another until count were asked for. */
    public static void loadAdmobNative(ActivityTips t, String id, List<Object> items, int count) {
        // The tips are stored and shown before any ad arrives, because setLoading ends with
        // showRows; ads are slotted in later as they come.
        t.tips = items;
        setLoading(t, false);
        // count is handed to both the fallback callback and the loader. With nine tips the test
        // expects two ad slots, at rows 4 and 9.
        t.loadTracker = new AdLoader(t, id, new TipsNativeAdListener(t, items),
                new TipsAdFallbackCallback(t, items, count), count);
        // When the loader reports that it is already done, no request is made and the list keeps
        // only tips.
        if (!t.loadTracker.isDone()) {
            showNextAd(t, items);
        }
    }

    /** Shows the tips, then asks Facebook for count ads at once. */
    public static void loadFacebookNative(ActivityTips t, String id, List<Object> items, int count) {
        t.tips = items;
        setLoading(t, false);
        // All count ads are requested together through one loadAds call, not one after another.
        t.nativeAdsManager = new NativeAdsManager(t, id, count);
        t.nativeAdsManager.setListener(new TipsFacebookAdsListener(t, items, count));
        // setBusy(true) changes nothing on screen; only a later setBusy(false) refreshes the rows.
        t.setBusy(true);
        t.nativeAdsManager.loadAds();
    }

    public void bindAd(List<Object> items, int count, NativeAdsManager manager) {
        // Adds as many ads as the manager reports as unique, taking each with nextNativeAd, in
        // arrival order, so ad k fills slot k.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
            nativeAds.add(manager.nextNativeAd());
        }
    }

    public static void showNextAd(ActivityTips t, List<Object> items) {
        t.setBusy(true);
        t.loadTracker.loadAd();
    }

    /** Puts a plain row in the place of an ad that failed. */
    public static void fallbackItem(ActivityTips t, List<Object> items, int count) {
        // The fallback is a String, so getItemViewType gives it type 0 and it is bound as a plain
        // row with an empty counter; the test reads it as " More tips soon".
        t.nativeAds.add(t.getString(R.string.ad_fallback));
    }

    /** Called as an ad request starts (true) and ends (false); its end refreshes the list. */
    public void setBusy(boolean busy) {
        // A true value is ignored, so a request that starts but never ends leaves the rows as they
        // were.
        if (!busy) {
            showRows();
        }
    }

    /** Rebuilds the rows from the tips and the ads so far. */
    public void showRows() {
        // The rows are rebuilt from scratch each time, so ads that came since the last call land
        // in their slots.
        rows.clear();
        for (int i = 0; i < tips.size(); i++) {
            rows.add(i);
            // After the tips at index 3, 7, 11 and so on, ad number i/4 is inserted if it has
            // arrived. With nine tips and two ads: tips 0 to 3, ad 0 at row 4, tips 4 to 7, ad 1
            // at row 9, tip 8 at row 10, for 11 rows in all. A slot whose ad has not come is left
            // out, not left blank.
            if (i % 4 == 3 && i / 4 < nativeAds.size()) {
                rows.add(nativeAds.get(i / 4));
            }
        }
        // A full-change notice, so every visible holder is bound again.
        list.getAdapter().notifyDataSetChanged();
    }

    public static void setLoading(ActivityTips t, boolean loading) {
        t.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        t.list.setVisibility(loading ? View.GONE : View.VISIBLE);
        // The error view is hidden on every loading change. The rows refresh here too, so tips
        // stored just before are shown at once.
        t.error.setVisibility(View.GONE);
        t.showRows();
    }

    public static void showRemoteError(ActivityTips t) {
        // Only progress and error change; the list keeps its last rows.
        t.progress.setVisibility(View.GONE);
        t.error.setVisibility(View.VISIBLE);
    }

    public static void resetTips(ActivityTips t) {
        // A new empty list is assigned instead of clearing the old one, so the items list already
        // handed to listeners is left as it was. setBusy(false) then rebuilds to zero rows, which
        // the reload test expects.
        t.tips = new ArrayList<>();
        t.nativeAds.clear();
        t.setBusy(false);
    }

    /** Tips in items_list rows, AdMob and Facebook ads in their own rows, fallbacks as plain rows. */
    public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object row = rows.get(position);
            // Type 1 is an AdMob UnifiedNativeAd and type 2 a Facebook NativeAd. Type 0 is
            // anything else: a tip index (an Integer) or a fallback String.
            return row instanceof UnifiedNativeAd ? 1 : row instanceof com.facebook.ads.NativeAd ? 2 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                return new UnifiedAdViewHolder(inflater.inflate(R.layout.ad_unified, parent, false));
            } else if (viewType == 2) {
                // The root of ad_native is cast to NativeAdLayout, so that layout's root must be
                // of that type.
                return new NativeAdViewHolder((NativeAdLayout) inflater.inflate(R.layout.ad_native, parent, false));
            }
            return new ItemViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (holder instanceof UnifiedAdViewHolder) {
                UnifiedNativeAdView adView = ((UnifiedAdViewHolder) holder).adView;
                ((TextView) adView.getHeadlineView()).setText(((UnifiedNativeAd) row).getHeadline());
                adView.setNativeAd((UnifiedNativeAd) row);
            } else if (holder instanceof NativeAdViewHolder) {
                ((NativeAdViewHolder) holder).titleView.setText(((com.facebook.ads.NativeAd) row).getAdHeadline());
            } else {
                ItemViewHolder item = (ItemViewHolder) holder;
                // Integer rows are tip indices: the title is the tip text and the counter is the
                // 1-based number, so index 4 shows "5 five". Any other row, such as a fallback
                // string, shows its own text with an empty counter.
                boolean tip = row instanceof Integer;
                item.titleView.setText(tip ? tips.get((Integer) row).toString() : row.toString());
                item.counterView.setText(tip ? String.valueOf((Integer) row + 1) : "");
            }
        }
    }
}
