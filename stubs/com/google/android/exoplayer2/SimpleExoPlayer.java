/*
 * Stand-in for ExoPlayer's SimpleExoPlayer, which no registry here serves: prepare reads the
 * playlist off the main thread; nothing is decoded or rendered.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.io.IOException;
import java.util.List;

public class SimpleExoPlayer {

    private Thread loader;
    private volatile List<Uri> playlist;
    private boolean playWhenReady;

    public void prepare(final HlsMediaSource mediaSource) {
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    playlist = mediaSource.readPlaylist();
                } catch (IOException e) {
                    playlist = null;
                }
            }
        });
        loader.start();
    }

    /**
     * In this stub the flag is only stored; in ExoPlayer, true starts playback as soon as the
     * player is ready.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        if (loader != null) {
            loader.interrupt();
        }
        playlist = null;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
