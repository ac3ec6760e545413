package net.ixsavo;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a text from resUrl on a background thread. On a 200 reply the status is "done" and each
 * non-blank line is an item; otherwise it is "failed" with no items. countTries is the number of
 * native ads to ask for: one for every four items.
 */
public abstract class RemoteTextLoaderTask extends AsyncTask<String, Void, List<Object>> {
    public final Context context;
    public final String resUrl;
    public String response;

    public RemoteTextLoaderTask(Context context, String resUrl) {
        this.context = context;
        this.resUrl = resUrl;
    }

    public abstract void onLoadStarted();

    public abstract void onResult(String response, List<Object> items, String status, int countTries);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected List<Object> doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resUrl).openConnection();
            // The same limits as RemoteConfigTask.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            List<Object> items = new ArrayList<>();
            for (String line; (line = reader.readLine()) != null; ) {
                builder.append(line).append('\n');
                if (!line.trim().isEmpty()) {
                    items.add(line.trim());
                }
            }
            response = builder.toString();
            return items;
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(List<Object> items) {
        if (items == null) {
            onResult(response, new ArrayList<>(), "failed", 0);
        } else {
            onResult(response, items, "done", items.size() / 4);
        }
    }
}
