/*
 * Runnable that applies a fixed drawable resource to an ImageViews widget when run, so an image
 * change can be handed to a handler or delayed instead of running at once.
 */
package app.listeners;

import com.shareit.transfer.filesss.Activities.MainActivity;
import com.shareit.transfer.filesss.UI.ImageViews;

public class ImageResourceRunnable implements Runnable
{
    public final MainActivity activity;

    public final ImageViews imageView;

    public final int idResource;

    public ImageResourceRunnable(MainActivity activity, ImageViews imageView, int idResource) {
        this.activity = activity;
        this.imageView = imageView;
        this.idResource = idResource;
    }

    @Override
    public void run() {
        imageView.setImageResource(idResource);
    }
}
