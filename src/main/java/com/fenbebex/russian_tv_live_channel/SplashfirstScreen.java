package com.fenbebex.russian_tv_live_channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenbebex.russian_tv_live_channel.activity.SplashActivity;

public class SplashfirstScreen extends Activity {

    Thread splashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_first);

        // starting a thread to jump to next activity after 3 seconds
        splashThread = new Thread() {
            // Runs off the UI thread so the wait does not block the screen. The loop body runs
            // once: one 3000 ms sleep brings waited to 3000. If the sleep throws, the catch
            // swallows it and the next screen is not started.
            @Override
            public void run() {
                try {

                    // using a sleeping thread to pause the screen for 3 seconds
                    int waited = 0;
                    while (waited < 3000) {
                        sleep(3000);
                        waited += 3000;
                    }
                    Intent intent = new Intent(getBaseContext(), SplashActivity.class);
                    startActivity(intent);
                    finish();

                } catch (Exception e) {

                }


            }
        };
        splashThread.start();
    }

    @Override
    protected void onDestroy() {
        // A recreated screen starts its own wait, so this one's wait is stopped.
        if (isChangingConfigurations()) {
            splashThread.interrupt();
        }
        super.onDestroy();
    }


}
