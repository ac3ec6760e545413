/*
 * Caches the child views of a native ad row whose root is a NativeAdLayout from the Facebook ads
 * library. An adapter can then fill the media and icon views, the texts, the call-to-action button
 * and the choices container when it binds an ad.
 */
package ui.holder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.shareit.transfer.filesss.R;

public class NativeAdViewHolder  extends RecyclerView.ViewHolder {

    public MediaView mediaView, iconView;
    public NativeAdLayout adLayout;
    public TextView bodyView, titleView, sponsoredView, socialView;
    public Button ctaButton;
    public LinearLayout choicesContainer;
    public NativeAdViewHolder(@NonNull NativeAdLayout itemView) {
        super(itemView);
        // The root layout is kept as well as its children, since the row itself is a
        // NativeAdLayout.
        adLayout = itemView;
        // The media and icon ids must be MediaView elements, and the other ids must match their
        // fields' types, or construction throws ClassCastException.
        mediaView = itemView.findViewById(R.id.native_ad_media);
        titleView = itemView.findViewById(R.id.native_ad_title);
        bodyView = itemView.findViewById(R.id.native_ad_body);
        socialView = itemView.findViewById(R.id.native_ad_social_context);
        sponsoredView= itemView.findViewById(R.id.native_ad_sponsored_label);
        ctaButton = itemView.findViewById(R.id.native_ad_call_to_action);
        iconView = itemView.findViewById(R.id.native_ad_icon);
        choicesContainer = itemView.findViewById(R.id.ad_choices_container);
    }
}
