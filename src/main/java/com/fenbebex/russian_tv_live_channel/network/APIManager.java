/*
 * Loads the channel list without blocking the caller: getTvChannels starts a new thread, get reads
 * the whole HTTP response as UTF-8 text, parseTvChannels turns that JSON array into TvChannels,
 * and the list or any exception is posted back through a Handler on the main looper. The only
 * shared state is the lazily created singleton; each call has its own thread, connection and
 * handler.
 */
package com.fenbebex.russian_tv_live_channel.network;

import android.os.Handler;
import android.os.Looper;

import com.fenbebex.russian_tv_live_channel.Constants;
import com.fenbebex.russian_tv_live_channel.interfaces.APIResponseCallback;
import com.fenbebex.russian_tv_live_channel.model.TvChannels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches data from the channel server off the main thread and answers on the main thread.
 */
public class APIManager {

    private static APIManager instance;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized APIManager getInstance() {
        if (instance == null) {
            instance = new APIManager();
        }
        return instance;
    }

    /**
     * GETs the JSON array at Constants.CHANNELS_URL. No connection, a status other than 200 and
     * bad JSON all reach onResponseError.
     */
    public void getTvChannels(final APIResponseCallback<ArrayList<TvChannels>> callback) {
        // Bound to the main looper rather than the caller's, so results reach the main thread
        // whichever thread calls.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<TvChannels> tvChannels = parseTvChannels(get(Constants.CHANNELS_URL));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponseLoaded(tvChannels);
                        }
                    });
                } catch (final Exception e) {
                    // Every Exception ends here, so a malformed or null URL, a failed connection,
                    // a bad status or bad JSON all reach onResponseError instead of ending the
                    // thread unreported.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponseError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // getResponseCode opens the connection, so a server that cannot be reached throws
            // IOException here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            // The bytes are decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private ArrayList<TvChannels> parseTvChannels(String body) throws JSONException {
        // The body must be a top-level JSON array; an empty array gives an empty list, not an
        // error.
        JSONArray array = new JSONArray(body);
        ArrayList<TvChannels> tvChannels = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject channel = array.getJSONObject(i);
            // A missing key throws JSONException, so one bad entry fails the whole list.
            tvChannels.add(new TvChannels(channel.getString("tv_channel_name"),
                    channel.getString("video_link"), channel.getString("thumbnail_link")));
        }
        return tvChannels;
    }
}
