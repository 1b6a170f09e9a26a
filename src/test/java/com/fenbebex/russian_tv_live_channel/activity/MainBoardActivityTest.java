/*
 * Drives MainBoardActivity against a local TestServer: openBoard points Constants.CHANNELS_URL at
 * the server, sets up the activity and waits until the loading ProgressDialog closes. Board rows
 * are strings "name$link$thumb", with the server's channels first and the selected category's
 * fixed rows after them. The tests check the grid and category strip, the refresh panel on
 * failures, which player a tap opens, ads, and share and rate. Constants fields,
 * YoutubeVideoPlay.VIDEO_ID, adsDisplay and the interstitial flag are static and outlive a test.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import static com.fenbebex.russian_tv_live_channel.TestServer.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbebex.russian_tv_live_channel.Constants;
import com.fenbebex.russian_tv_live_channel.R;
import com.fenbebex.russian_tv_live_channel.TestServer;
import com.fenbebex.russian_tv_live_channel.util.VideoplayerM3u8;
import com.fenbebex.russian_tv_live_channel.util.YoutubeVideoPlay;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainBoardActivityTest {

    /**
     * Only compared as text: a started activity is only recorded in these tests, so nothing
     * requests this address.
     */
    private static final String STREAM = "http://127.0.0.1:9/live.m3u8";
    /**
     * Two channels: one with an HLS playlist link, one whose link is a bare video id, which the
     * tests expect to open the stream and YouTube players.
     */
    private static final String CHANNELS = "[{\"tv_channel_name\":\"Stream\",\"video_link\":\"" + STREAM
            + "\",\"thumbnail_link\":\"stream\"},"
            + "{\"tv_channel_name\":\"Clip\",\"video_link\":\"Clip_Id_123\",\"thumbnail_link\":\"clip\"}]";

    private TestServer server;

    @After
    public void tearDown() {
        // The interstitial flag is static, so it is cleared to keep one test's ad state out of the
        // next.
        IronSource.setInterstitialReady(false);
        if (server != null) {
            server.close();
        }
    }

    /** Opens the board against a server answering status and body, and waits for its answer. */
    private MainBoardActivity openBoard(int status, String body) throws Exception {
        // Set before setupActivity, as the load begins during setup: the loading dialog is already
        // showing right after it.
        server = new TestServer(status, body.getBytes(UTF_8));
        Constants.CHANNELS_URL = server.url("/channels.json");
        MainBoardActivity activity = Robolectric.setupActivity(MainBoardActivity.class);
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // Waits for the dialog to close, which the tests take as the answer having been handled,
        // whether success or failure.
        idleUntil(() -> !loading.isShowing());
        return activity;
    }

    private static View row(MainBoardActivity activity, int listId, int position) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(listId);
        // Returns null, and so throws here, for a position that is not laid out; the tests use
        // rows near the top.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void boardShowsTheServersChannelsThenTheFixedRows() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        assertEquals(View.GONE, activity.findViewById(R.id.llRefresh).getVisibility());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 2 rows from the server plus 19 fixed rows for the initially selected "All" category.
        assertEquals(2 + 19, grid.getAdapter().getItemCount());
        // Checked as a set, because the order of the two server rows is not pinned; the other
        // tests find the stream row by its link.
        assertTrue(activity.list.subList(0, 2).containsAll(Arrays.asList(
                "Stream$" + STREAM + "$stream", "Clip$Clip_Id_123$clip")));
        assertTrue(activity.list.get(2).startsWith("PIE with Peaches"));
    }

    @Test
    public void emptyListBadStatusBadJsonAndNoServerShowRefresh() throws Exception {
        // The cases are an empty list, status 500, invalid JSON and no server at all; "0" marks
        // the last and is never sent as a status.
        String[][] answers = {{"200", "[]"}, {"500", CHANNELS}, {"200", "{not json"}, {"0", ""}};
        for (String[] answer : answers) {
            MainBoardActivity activity;
            if (answer[0].equals("0")) {
                // Starting and at once closing a server yields a loopback port with no server
                // behind it, so the connection fails.
                TestServer down = new TestServer(200, new byte[0]);
                Constants.CHANNELS_URL = down.url("/channels.json");
                down.close();
                activity = Robolectric.setupActivity(MainBoardActivity.class);
                // openBoard is not used here because it would start a live server; the wait
                // watches the latest dialog directly.
                idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            } else {
                activity = openBoard(Integer.parseInt(answer[0]), answer[1]);
            }
            assertEquals(answer[1], View.VISIBLE, activity.findViewById(R.id.llRefresh).getVisibility());
            assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void categoryTapSelectsItAloneAndRebuildsTheGrid() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < activity.categoriesArrayList.size(); i++) {
            names.add(activity.categoriesArrayList.get(i).getName());
        }
        assertEquals(Arrays.asList("All", "Food", "Travel & Wild", "Music", "News", "Cartoon"), names);
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rvItemsCategories)).getAdapter().getItemCount());
        assertSelected(activity, 0);

        row(activity, R.id.rvItemsCategories, 2).performClick();
        assertSelected(activity, 2);
        // Choosing the third category rebuilds the grid: the 2 server rows stay first and 10 fixed
        // rows for that category follow.
        assertEquals(2 + 10, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(activity.list.get(2).startsWith("A Night At The Opera"));
        final RecyclerView strip = (RecyclerView) activity.findViewById(R.id.rvItemsCategories);
        // The strip redraws in a later layout pass, so the test waits until row 2 is bound again
        // with the selected colour.
        idleUntil(() -> strip.findViewHolderForAdapterPosition(2) != null && activity.getColor(R.color.category_selected)
                == ((ColorDrawable) strip.findViewHolderForAdapterPosition(2).itemView.getBackground()).getColor());

        // Tapping the selected category again clears the selection, leaving no category selected.
        row(activity, R.id.rvItemsCategories, 2).performClick();
        assertSelected(activity, -1);
    }

    /**
     * A selected index of -1 matches no row, so it asserts every flag is false.
     */
    private static void assertSelected(MainBoardActivity activity, int selected) {
        for (int i = 0; i < activity.categoriesArrayList.size(); i++) {
            assertEquals("category " + i, i == selected, activity.categoriesArrayList.get(i).getSelectedItem());
        }
    }

    @Test
    public void rowsShowNameAndBundledImageAndATapOpensThatRow() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.list);
        // Row 0 is a server channel and is expected to show the launcher icon; rows 2 and 4 are
        // fixed rows with bundled images.
        int[][] rowImages = {{0, R.mipmap.ic_launcher}, {2, R.drawable.tenderpie}, {4, R.drawable.client}};
        for (int[] rowImage : rowImages) {
            // Fresh holders are created and bound directly, so the check does not depend on what
            // the grid has laid out.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(new FrameLayout(activity), 0);
            grid.getAdapter().bindViewHolder(holder, rowImage[0]);
            // The regex needs the escaped dollar; the part before the first one is the shown name.
            assertEquals(activity.list.get(rowImage[0]).split("\\$")[0],
                    ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
            final ImageView image = (ImageView) holder.itemView.findViewById(R.id.item_flagh);
            idleUntil(() -> image.getDrawable() != null);
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), rowImage[1]).getPixel(16, 16),
                    ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(16, 16));
            if (rowImage[0] == 4) {
                holder.itemView.performClick();
                assertEquals(YoutubeVideoPlay.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                assertEquals("y4V5c8bBgxk", YoutubeVideoPlay.VIDEO_ID);
            }
        }
    }

    @Test
    public void aTapOpensTheStreamOrYoutubePlayerOnlyWithANetwork() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        // Finds which of the first two rows is the stream, since their order is not pinned.
        int stream = activity.list.get(0).contains(STREAM) ? 0 : 1;

        row(activity, R.id.list, stream).performClick();
        assertEquals(VideoplayerM3u8.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stream tap must store the row's link in CONTENT_URL, which VideoplayerM3u8 reads
        // when it starts.
        assertEquals(STREAM, Constants.CONTENT_URL);

        row(activity, R.id.list, 1 - stream).performClick();
        assertEquals(YoutubeVideoPlay.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Clip_Id_123", YoutubeVideoPlay.VIDEO_ID);

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        row(activity, R.id.list, stream).performClick();
        assertEquals("Internet connection not available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noBannerIsShownAndAReadyInterstitialPlaysOnOddTapsOnly() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.bannerContainer)).getChildCount());
        int stream = activity.list.get(0).contains(STREAM) ? 0 : 1;
        // adsDisplay is static and earlier taps may have changed it, so it is set to a known value
        // first.
        MainBoardActivity.adsDisplay = 1;

        IronSource.setInterstitialReady(true);
        row(activity, R.id.list, stream).performClick();
        // Showing the ad clears the ready flag, so a false flag proves the first tap showed it;
        // the player still starts after it.
        assertFalse("the first tap shows the ad", IronSource.isInterstitialReady());
        assertEquals(VideoplayerM3u8.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        IronSource.setInterstitialReady(true);
        row(activity, R.id.list, stream).performClick();
        // The flag stays set on the next tap, so no ad was shown, and the player starts directly.
        assertTrue("the second tap skips the ad", IronSource.isInterstitialReady());
        assertEquals(VideoplayerM3u8.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsAndRateOpensTheStoreLink() throws Exception {
        MainBoardActivity activity = openBoard(200, CHANNELS);
        SplashActivityTest.assertSharesAndRates(activity, R.id.ivShare, R.id.ivRate,
                "https://play.google.com/store/apps/details?id=com.fenbebex.russian_tv_live_channel");
    }
}
