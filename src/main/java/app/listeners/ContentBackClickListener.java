/*
 * Handles the back button of ActivityContent by moving currentIndex one page back and updating the
 * buttons. It shares the adCounter click cycle with the advance listener, so every third
 * navigation click in either direction calls resetCycle.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityContent;

public class ContentBackClickListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentBackClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if (content.adCounter < 2) {
            content.adCounter++;
        } else {
            content.adCounter = 0;
            content.resetCycle();
        }

        content.currentIndex = content.currentIndex - 1;
        // Only indexes of 1 or more show a page. Reaching 0 just hides prev and leaves
        // currentIndex at 0.
        if (content.currentIndex > 0) {
            ActivityContent.setButtonVisible(content, content.nextButton, true);

            content.showPage(content.currentIndex);
            // At page 1 there is nothing earlier, so prev is hidden; for example, index 2 → 1
            // shows page 1 with only next visible.
            if (content.currentIndex == 1) {
                ActivityContent.setButtonVisible(content, content.prevButton, false);
                ActivityContent.setButtonVisible(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonVisible(content, content.prevButton, false);
        }
    }
}
