/*
 * APIManager posts exactly one of these two calls for each request.
 */
package com.fenbebex.russian_tv_live_channel.interfaces;

/**
 * Receives the result of a request on the main thread.
 */
public interface APIResponseCallback<T> {

    void onResponseLoaded(T response);

    void onResponseError(Throwable error);
}
