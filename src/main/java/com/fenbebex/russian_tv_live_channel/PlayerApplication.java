/*
 * On startup, builds the ExoPlayer user-agent string from the app's package and version info plus
 * the label "PlayerApplication". The factory methods read that field, so they must be called after
 * onCreate, or the HTTP requests carry a null agent.
 */
package com.fenbebex.russian_tv_live_channel;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

public class PlayerApplication extends Application {

    private static final String TAG = "PlayerApplication";

    protected String userAgent;

    @Override
    public void onCreate() {
        super.onCreate();
        userAgent = Util.getUserAgent(this, "PlayerApplication");


    }

    public DataSource.Factory buildDataSourceFactory() {
        // The default factory serves local URIs itself and hands http(s) URIs to the wrapped HTTP
        // factory, which sends the agent.
        return new DefaultDataSourceFactory(this, buildHttpDataSourceFactory());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(userAgent);
    }

}
