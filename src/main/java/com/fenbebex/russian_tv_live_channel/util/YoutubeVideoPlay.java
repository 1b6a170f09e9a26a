/*
 * Reads the static VIDEO_ID once in onCreate, so the caller sets it before starting this screen
 * and a later change does not reload the page.
 */
package com.fenbebex.russian_tv_live_channel.util;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.fenbebex.russian_tv_live_channel.R;

/**
 * Shows the YouTube video VIDEO_ID through its embed page.
 */
public class YoutubeVideoPlay extends Activity {

    public static String VIDEO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        WebView webView = findViewById(R.id.webView);
        // The embed player runs on JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + VIDEO_ID);
    }
}
