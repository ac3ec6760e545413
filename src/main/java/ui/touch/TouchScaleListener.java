/*
 * Gives a pressed view visual feedback by shrinking it to 92% on touch down and restoring full
 * size on up or cancel.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.shareit.transfer.filesss.UI.ImageViews;

public class TouchScaleListener implements View.OnTouchListener {
    public final ImageViews imageViews;

    public TouchScaleListener(ImageViews imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops the ancestors of imageViews from intercepting the gesture while it is pressed;
            // the up or cancel branch lifts this again.
            imageViews.getParent().requestDisallowInterceptTouchEvent(true);
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            imageViews.getParent().requestDisallowInterceptTouchEvent(false);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
