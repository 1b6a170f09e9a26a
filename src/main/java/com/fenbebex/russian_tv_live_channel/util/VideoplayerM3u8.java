/*
 * Builds a player in onCreate, shows it in the layout's PlayerView, prepares an HLS source for
 * Constants.CONTENT_URL and starts playback as soon as it is ready; onDestroy releases it.
 */
package com.fenbebex.russian_tv_live_channel.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.fenbebex.russian_tv_live_channel.Constants;
import com.fenbebex.russian_tv_live_channel.PlayerApplication;
import com.fenbebex.russian_tv_live_channel.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays the HLS stream at Constants.CONTENT_URL.
 */
public class VideoplayerM3u8 extends Activity {

    SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        PlayerView playerView = findViewById(R.id.playerView);
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // CONTENT_URL is read once here, so it must be set before this screen starts; the cast
        // requires the application to be PlayerApplication, whose data source factory supplies
        // request details such as the user agent.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(((PlayerApplication) getApplication())
                .buildDataSourceFactory()).createMediaSource(Uri.parse(Constants.CONTENT_URL));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
