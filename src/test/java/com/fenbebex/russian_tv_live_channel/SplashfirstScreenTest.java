/*
 * Checks that SplashfirstScreen moves on to SplashActivity by itself after its delay, without any
 * tap.
 */
package com.fenbebex.russian_tv_live_channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenbebex.russian_tv_live_channel.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashfirstScreenTest {

    @Test
    public void opensSplashActivityAfterThreeSeconds() throws Exception {
        SplashfirstScreen activity = Robolectric.setupActivity(SplashfirstScreen.class);
        // The real wait goes past the three seconds, and idling the main looper then runs what was
        // posted, so the start is recorded before the check.
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
