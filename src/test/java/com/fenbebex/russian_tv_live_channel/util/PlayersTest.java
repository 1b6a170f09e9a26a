/*
 * Starts each player screen against fixed input: the stream player must request
 * Constants.CONTENT_URL from a local server with the user agent PlayerApplication supplies, and
 * the YouTube screen must load the embed page for VIDEO_ID with JavaScript enabled.
 */
package com.fenbebex.russian_tv_live_channel.util;

import static com.fenbebex.russian_tv_live_channel.TestServer.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fenbebex.russian_tv_live_channel.Constants;
import com.fenbebex.russian_tv_live_channel.R;
import com.fenbebex.russian_tv_live_channel.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void streamPlayerRequestsContentUrlWithTheAppsUserAgent() throws Exception {
        // A minimal HLS media playlist with one segment as the served body.
        try (TestServer server = new TestServer(200, "#EXTM3U\n#EXTINF:10.0,\nsegment0.ts\n".getBytes(UTF_8))) {
            // Set before setup, since the screen reads CONTENT_URL in onCreate.
            Constants.CONTENT_URL = server.url("/live/stream.m3u8");
            Robolectric.setupActivity(VideoplayerM3u8.class);
            // The playlist is requested off the main thread, so the test waits for the server to
            // see it.
            idleUntil(() -> server.lastPath != null);
            assertEquals("/live/stream.m3u8", server.lastPath);
            assertTrue(server.lastUserAgent, server.lastUserAgent.startsWith("PlayerApplication/1.7 ("));
        }
    }

    @Test
    public void youtubePlayerLoadsTheEmbedPageOfVideoId() {
        YoutubeVideoPlay.VIDEO_ID = "K4hp4QcHyGE";
        WebView webView = (WebView) Robolectric.setupActivity(YoutubeVideoPlay.class).findViewById(R.id.webView);
        assertEquals("https://www.youtube.com/embed/K4hp4QcHyGE", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
