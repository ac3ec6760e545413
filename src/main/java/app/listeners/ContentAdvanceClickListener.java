/*
 * Handles the forward button of ActivityContent by moving currentIndex one page ahead and updating
 * both navigation buttons. Pages are 1-based up to totalCount. The adCounter field is shared with
 * the back listener, so the two listeners count clicks together.
 */
package app.listeners;

import android.view.View;

import com.shareit.transfer.filesss.Activities.ActivityContent;

public class ContentAdvanceClickListener implements View.OnClickListener
{
    public final ActivityContent content;

    public ContentAdvanceClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // adCounter runs 0, 1, 2 and then wraps. Starting from 0, clicks one and two only
        // increment it, and click three resets it and calls resetCycle.
        if (content.adCounter < 2) {
            content.adCounter++;
        } else {
            content.adCounter = 0;
            content.resetCycle();
        }

        content.currentIndex = content.currentIndex + 1;
        // Overshooting totalCount hides next without showing a page; currentIndex stays past the
        // end.
        if (content.totalCount < content.currentIndex) {
            ActivityContent.setButtonVisible(content, content.nextButton, false);
        } else {
            ActivityContent.setButtonVisible(content, content.prevButton, true);

            // On the last page (for example totalCount 5 and index 4 → 5), next is hidden and page
            // 5 is shown.
            if (content.currentIndex == content.totalCount) {
                ActivityContent.setButtonVisible(content, content.prevButton, true);
                ActivityContent.setButtonVisible(content, content.nextButton, false);
            }

            content.showPage(content.currentIndex);
        }
    }
}
