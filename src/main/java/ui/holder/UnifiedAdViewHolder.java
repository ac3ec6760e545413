/*
 * Prepares a UnifiedNativeAdView from the Google Mobile Ads library for binding by registering
 * each of its asset views once, when the holder is built.
 */
package ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.shareit.transfer.filesss.R;

public class UnifiedAdViewHolder  extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView adView;
    public UnifiedAdViewHolder(View itemView) {
        super(itemView);
        // Looked up from itemView, so ad_view can be the root or a descendant; the asset lookups
        // that follow search within adView.
        adView = itemView.findViewById(R.id.ad_view);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
