/*
 * Covers SplashActivity: the consent dialog shown on first start, where agreeing stores "yes"
 * under alreadySeenOnBoarding in the TvChannels preferences and not agreeing finishes the screen;
 * the start button, which opens the board; and share and rate. assertSharesAndRates is shared with
 * MainBoardActivityTest, which passes its own view ids and link.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fenbebex.russian_tv_live_channel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * SplashActivity shares and opens this link; MainBoardActivity uses one with the app's own
     * package.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.app";

    @Test
    public void agreeIsStoredSoTheDialogNeverShowsAgain() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvAgree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing only closes the dialog; the screen stays open.
        assertFalse(activity.isFinishing());
        assertEquals("yes", activity.getSharedPreferences("TvChannels", Context.MODE_PRIVATE)
                .getString("alreadySeenOnBoarding", null));

        // Clears the recorded latest dialog, so the null check below sees only what the second
        // start shows.
        ShadowDialog.reset();
        // A new activity reads the stored answer and shows no dialog.
        Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notAgreeClosesTheScreen() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNotAgree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startOpensTheBoard() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        activity.findViewById(R.id.ivStart).performClick();
        assertEquals(MainBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsAndRateOpensTheStoreLink() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        activity.findViewById(R.id.llShare).performClick();
        // Robolectric's package manager resolves no app for this intent by default, so share must
        // start nothing when no app can take it.
        assertNull("no app takes text/plain", shadowOf(activity).getNextStartedActivity());

        assertSharesAndRates(activity, R.id.llShare, R.id.llRate, STORE_LINK);
    }

    /** With an app that takes text/plain, as on a device, share sends the link and rate opens it. */
    static void assertSharesAndRates(Activity activity, int shareId, int rateId, String link) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registers a made-up app for ACTION_SEND with text/plain, so the intent now resolves as
        // on a device.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "share.app";
        info.activityInfo.name = "share.app.Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, info);

        activity.findViewById(shareId).performClick();
        // The started intent is the ACTION_SEND itself, carrying the link as EXTRA_TEXT.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(link, sent.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the same link with ACTION_VIEW.
        activity.findViewById(rateId).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(link), rate.getData());
    }
}
