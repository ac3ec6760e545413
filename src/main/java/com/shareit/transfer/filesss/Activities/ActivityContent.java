package com.shareit.transfer.filesss.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.shareit.transfer.filesss.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ContentAdvanceClickListener;
import app.listeners.ContentBackClickListener;
import app.listeners.ContentLoaderCallback;
import app.listeners.ContentRefreshClickListener;
import app.listeners.GameLinkClickListener;
import model.GameInfo;

/**
 * The content pages, 1-based, with Back and Next, a slider that moves on by itself, and an Open
 * button for each page's game link.
 */
public class ActivityContent extends Activity {
    /** Milliseconds the slider waits on a page. */
    public static final int SLIDE_DELAY = 5000;

    public int adCounter, currentIndex, totalCount;
    public View nextButton, prevButton, openButton, progress, error;
    public TextView titleView, textView;
    public List<Object> items = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves on to the next page, from the last back to the first, and waits again. */
    public final Runnable slider = new Runnable() {
        @Override
        public void run() {
            currentIndex = currentIndex % totalCount + 1;
            setButtonVisible(ActivityContent.this, prevButton, currentIndex > 1);
            setButtonVisible(ActivityContent.this, nextButton, currentIndex < totalCount);
            showPage(currentIndex);
            resetCycle();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        titleView = findViewById(R.id.title);
        textView = findViewById(R.id.text);
        openButton = findViewById(R.id.openButton);
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);
        progress = findViewById(R.id.progress);
        error = findViewById(R.id.error);
        nextButton.setOnClickListener(new ContentAdvanceClickListener(this));
        prevButton.setOnClickListener(new ContentBackClickListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ContentRefreshClickListener(this));

        new ContentLoaderCallback(this, this, "games", "games.json").execute();
    }

    @Override
    protected void onDestroy() {
        pauseSlider(this);
        super.onDestroy();
    }

    /** Starts the slider's wait again from zero. */
    public void resetCycle() {
        handler.removeCallbacks(slider);
        handler.postDelayed(slider, SLIDE_DELAY);
    }

    public void showPage(int index) {
        GameInfo page = (GameInfo) items.get(index - 1);
        titleView.setText(page.title);
        textView.setText(page.text);
        openButton.setOnClickListener(new GameLinkClickListener(this, page));
    }

    public static void setButtonVisible(ActivityContent c, View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setLoading(ActivityContent c, boolean loading) {
        c.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Keeps the pages and shows page 1: the slider's step from the last page does just that. */
    public static void setItems(ActivityContent c, List<Object> items) {
        c.items = items;
        c.totalCount = items.size();
        c.currentIndex = c.totalCount;
        c.slider.run();
    }

    public static void showError(ActivityContent c) {
        c.error.setVisibility(View.VISIBLE);
    }

    public static void pauseSlider(ActivityContent c) {
        c.handler.removeCallbacks(c.slider);
    }
}
