/*
 * Loads content pages from a bundled JSON asset off the main thread and hands them to a subclass.
 * onPreExecute calls onLoadStarted, doInBackground reads and parses the file, and onPostExecute
 * passes the raw text, the pages and a status to onResult. A subclass supplies only those two
 * hooks.
 */
package net.ixsavo;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import model.GameInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON file loadPath from the app's assets on a background thread and makes a GameInfo
 * of each object in the array named resKey. A missing file or bad JSON gives "failed" and no items.
 */
public abstract class ContentLoaderTask extends AsyncTask<Void, Void, List<Object>> {
    public final Context context;
    public final String resKey, loadPath;
    /**
     * Written on the worker thread and read in onPostExecute. It stays null when the asset cannot
     * be opened, and holds the text when only parsing fails.
     */
    public String response;

    public ContentLoaderTask(Context context, String resKey, String loadPath) {
        this.context = context;
        this.resKey = resKey;
        this.loadPath = loadPath;
    }

    public abstract void onLoadStarted();

    public abstract void onResult(String response, List<Object> items, String status);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected List<Object> doInBackground(Void... voids) {
        // try-with-resources closes the reader, and the asset stream under it, on every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(loadPath), "UTF-8"))) {
            StringBuilder builder = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line gets its newline back, so response keeps the file's line breaks.
                builder.append(line).append('\n');
            }
            response = builder.toString();
            JSONArray array = new JSONObject(response).getJSONArray(resKey);
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                GameInfo game = new GameInfo();
                // getString throws on a missing key, so a single page that lacks any of the four
                // fields fails the whole load. linkEnabled is kept as text.
                game.title = object.getString("title");
                game.text = object.getString("text");
                game.link = object.getString("link");
                game.linkEnabled = object.getString("linkEnabled");
                items.add(game);
            }
            return items;
        } catch (IOException | JSONException e) {
            // null marks the failure for onPostExecute; pages parsed before the error are dropped.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Object> items) {
        // onResult always gets a non-null list: empty with "failed", or the pages with "done". An
        // empty JSON array also gives "done", with no pages.
        onResult(response, items == null ? new ArrayList<>() : items, items == null ? "failed" : "done");
    }
}
