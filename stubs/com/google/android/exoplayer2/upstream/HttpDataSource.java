/*
 * Stand-in for ExoPlayer's HttpDataSource, which no registry here serves.
 */
package com.google.android.exoplayer2.upstream;

/**
 * Lacks the request-property methods of ExoPlayer's HttpDataSource.
 */
public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {

        @Override
        HttpDataSource createDataSource();
    }
}
