package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for an AdMob banner: a line of text naming the unit.
 */
public class AdView extends TextView {
    private String unitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd() {
        setText("AdMob banner " + unitId);
    }
}
