/*
 * Click handler that pauses the slider and redraws the page at currentIndex without moving it, so
 * the navigation buttons and adCounter are left as they are.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityContent;

public class ContentRefreshClickListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.pauseSlider(content);
        content.showPage(content.currentIndex);
    }
}
