package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for a Facebook banner: a line of text naming the placement.
 */
public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setText("Facebook banner " + placementId);
    }
}
