package com.shareit.transfer.filesss.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import ui.touch.TouchScaleListener;

/**
 * An image button that shrinks while it is touched.
 */
public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new TouchScaleListener(this));
    }
}
