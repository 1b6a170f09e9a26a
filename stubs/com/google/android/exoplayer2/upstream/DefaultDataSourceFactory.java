/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory, which no registry here serves: hands http(s)
 * URIs to the base factory and reads other URIs (file, content, android.resource) itself.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            @Override
            public InputStream open(Uri uri) throws IOException {
                String scheme = uri.getScheme();
                // Only exact lowercase http and https reach the base factory, while ExoPlayer's
                // DefaultDataSource sends every scheme it does not read locally to the base
                // source.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return baseDataSourceFactory.createDataSource().open(uri);
                }
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                return in;
            }
        };
    }
}
