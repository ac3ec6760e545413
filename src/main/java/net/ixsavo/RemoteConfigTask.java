/*
 * doInBackground picks a source, either the network reply or the cached file, and passes it
 * through readAndCache, whose text becomes the task result. onPostExecute then parses that result
 * and records the outcome in status. Subclasses read the parsed ad fields after calling
 * super.onPostExecute.
 */
package net.ixsavo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a JSON config from sourceUrl on a background thread and caches it in app-private
 * storage. It falls back to that cache when offline, on a non-200 reply or when the request fails,
 * and onPostExecute parses the ad fields.
 */
public abstract class RemoteConfigTask extends AsyncTask {
    public String sourceUrl;
    public HttpURLConnection connection;
    public NetworkInfo networkInfo;
    public BufferedReader mBufferedReader;
    public Context context;
    public URL url = null;
    /**
     * Name of the cache file in the app's files directory; readAndCache writes it and
     * doInBackground reads it back through cacheFile, so both depend on this single name.
     */
    public String cacheFileName = "motyaData.json";
    public File cacheFile;
    public OutputStreamWriter mWriter;
    public ConnectivityManager connectivityManager;
    /**
     * Set by onPostExecute to "done" or "failed"; it stays null until a result has been parsed.
     */
    public String status;
    public String networkAds, adMobId, bannerAdmob, interstitialAdmob, nativeAdmob;
    public String bannerFacebook, interstitialFacebook, nativeFacebook;


    public RemoteConfigTask(Context context, String sourceUrl) {

        this.context = context;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Joins all lines with their line breaks dropped, so "{\"a\":\n1}" becomes "{\"a\":1}", which
     * is still valid JSON. When cache is true, the joined text overwrites the cache file; a failed
     * write is only logged and the text is still returned. A read error returns the exception's
     * text instead of JSON.
     */
    public String readAndCache(Reader reader, boolean cache) {

        try {

            mBufferedReader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = mBufferedReader.readLine()) != null) {

                builder.append(line);

            }
            // Closing the BufferedReader also closes the reader it wraps, and with it the stream
            // or file underneath.
            mBufferedReader.close();

            if (cache){

                if (!builder.toString().equals(null)) {
                    String data = builder.toString();
                    try {
                        // MODE_PRIVATE replaces any earlier cache contents rather than appending
                        // to them.
                        mWriter = new OutputStreamWriter(context.openFileOutput(cacheFileName, Context.MODE_PRIVATE));
                        mWriter.write(data);
                        mWriter.close();
                    } catch (IOException error) {
                        error.printStackTrace();
                    }
                }
            }
            return builder.toString();

        } catch (IOException error) {
            error.printStackTrace();
            return error.toString();
        }

    }
    @Override
    public Object doInBackground(Object[] objects) {

        // Built from getFilesDir, the same directory openFileOutput writes to, so this points at
        // the file readAndCache caches.
        cacheFile = new File(context.getFilesDir().getPath() + "/" + cacheFileName);
        connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        // An active network of any type counts only while it is connected or connecting.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        if (isConnected) {

            try {
                url = new URL(sourceUrl);
            } catch (MalformedURLException error) {
                error.printStackTrace();
            }
            try {

                connection = (HttpURLConnection) url.openConnection();
                // The read timeout is 15 s and the connect timeout 10 s; exceeding either throws
                // an IOException, which the inner handler below catches.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                // Stays "failed" if the request fails and no cache exists; that string is not
                // JSON, so onPostExecute sets status to "failed".
                String data = "failed";

                try {

                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        data = readAndCache(new InputStreamReader(connection.getInputStream()), true);

                    } else {

                        if (cacheFile.exists()) {

                            data = readAndCache(new FileReader(cacheFile), false);
                        } else {
                            // Returns the plain string "done", not JSON, so onPostExecute's parse
                            // of it fails and status becomes "failed".
                            return "done";
                        }
                    }

                } catch (IOException error) {
                    // A failed or timed-out reply falls back to the cache, as a non-200 reply does.
                    if (cacheFile.exists()) {
                        data = readAndCache(new FileReader(cacheFile), false);
                    }
                } finally {
                    // Runs on every path through the inner try, including the early return above.
                    connection.disconnect();
                }

                return data;
            } catch (IOException error) {
                error.printStackTrace();
                return error.toString();
            }

        } else {
            // If not connected to Internet connection

            String loadedDataString;

            try {

                // With no cache file, FileReader throws FileNotFoundException, and the task result
                // becomes that exception's text, which then fails to parse.
                loadedDataString = readAndCache(new FileReader(cacheFile), false);

            } catch (IOException error) {
                error.printStackTrace();
                loadedDataString = error.toString();
            }

            return loadedDataString;
        }

    }
    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        try {
            // Expects an object whose GuideData key holds an AdsController array; a missing key or
            // a wrong type throws JSONException.
            JSONObject jsonObject = new JSONObject(o.toString());
            JSONObject guideDataJsonObject = jsonObject.getJSONObject("GuideData");
            JSONArray array = guideDataJsonObject.getJSONArray("AdsController");
            // Each element overwrites the fields, so the last entry wins. An empty array leaves
            // them unchanged, yet status is still "done". A missing key in any element throws and
            // ends the loop, keeping the assignments already made.
            for (int i = 0; i < array.length(); i++) {
                JSONObject adsController = array.getJSONObject(i);
                networkAds = adsController.getString("NetworkAds");
                adMobId = adsController.getString("AdMobId");
                bannerAdmob = adsController.getString("BannerAdmob");
                interstitialAdmob = adsController.getString("InterstitialAdmob");
                nativeAdmob = adsController.getString("NativeAdmob");
                bannerFacebook = adsController.getString("BannerFacebook");
                interstitialFacebook = adsController.getString("InterstitialFacebook");
                nativeFacebook = adsController.getString("NativeFacebook");
            }
            status = "done";
        } catch (JSONException e) {
            status = "failed";
        }

    }
}
