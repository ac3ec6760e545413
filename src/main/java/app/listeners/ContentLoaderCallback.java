/*
 * Adapts ContentLoaderTask to ActivityContent by turning its load events into screen state. The
 * start event turns the loading indicator on. A "done" result hands the items over and turns
 * loading off, and any other status goes to showError.
 */
package app.listeners;

import android.content.Context;

import com.shareit.transfer.filesss.Activities.ActivityContent;

import java.util.List;

import net.ixsavo.ContentLoaderTask;

public class ContentLoaderCallback extends ContentLoaderTask
{
    public final ActivityContent content;

    public ContentLoaderCallback(ActivityContent content, Context context, String resKey, String loadPath) {
        super(context, resKey, loadPath);
        this.content = content;
    }

    @Override
    public void onLoadStarted() {
        ActivityContent.setLoading(content, true);
    }

    @Override
    public void onResult(String response, List<Object> loadItems, String status) {
        // The status is compared ignoring case, so "DONE" and "Done" also count as success.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.setItems(content, loadItems);
            ActivityContent.setLoading(content, false);
        } else {
            ActivityContent.showError(content);
        }
    }
}
