/*
 * Follows the app's own chain of screens: each started intent names the next activity class, which
 * is built and set up, printed, given time for its delayed work, and checked for the next activity
 * it started; the loop ends when one starts nothing.
 */
package com.fenbebex.russian_tv_live_channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its user does: the manifest's launcher activity under the manifest's
 * application, then each screen it opens by itself, printing each one's name. Run it with
 * mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println(activity.getClass().getSimpleName());
            // 3.5 s outlasts the three-second splash delay that SplashfirstScreenTest checks.
            Thread.sleep(3500);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
