/*
 * Stand-in for ExoPlayer's HlsMediaSource, which no registry here serves: reads an M3U8 playlist
 * through a data source and lists its entries.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ExoPlayer's HlsMediaSource, this class implements no MediaSource and no player prepares
 * it; the playlist is read only when readPlaylist is called.
 */
public class HlsMediaSource {

    private final DataSource.Factory dataSourceFactory;
    private final Uri uri;

    HlsMediaSource(DataSource.Factory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    /** The playlist's segment or variant URIs, resolved against the playlist's own URI. */
    public List<Uri> readPlaylist() throws IOException {
        List<Uri> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                dataSourceFactory.createDataSource().open(uri), "UTF-8"))) {
            String line = reader.readLine();
            if (line == null || !line.trim().equals("#EXTM3U")) {
                throw new IOException("Not an M3U8 playlist: " + uri);
            }
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(Uri.parse(java.net.URI.create(uri.toString()).resolve(line).toString()));
                }
            }
        }
        return entries;
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(dataSourceFactory, uri);
        }
    }
}
