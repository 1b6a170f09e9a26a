/*
 * Splash screen with a start button, share and rate links, and a first-run agreement dialog.
 * onCreate sets the layout and calls clickListener. clickListener wires the start button to
 * MainBoardActivity and reads the "TvChannels" preferences, showing the agreement dialog only
 * while no value is stored under the agreement key. Agreeing stores "yes" under that key, so later
 * launches skip the dialog. Declining closes the activity without storing anything, so the dialog
 * returns on the next launch.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;

import com.fenbebex.russian_tv_live_channel.R;

public class SplashActivity extends Activity {
    ImageView ivStart;
    /**
     * Name of the private SharedPreferences file that both the read in clickListener and the write
     * in the agree handler use.
     */
    public static String preferencesName = "TvChannels";
    String alreadySeenOnBoarding = "alreadySeenOnBoarding";
    /**
     * Assigned in agreementDialog before show(), so the button handlers, which only run after the
     * dialog appears, can dismiss it.
     */
    AlertDialog dialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_main);
        ivStart = findViewById(R.id.ivStart);
        clickListener();
    }

    public void clickListener() {
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainBoardActivity.class);
                startActivity(intent);
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences(preferencesName, MODE_PRIVATE);

        // null means the key was never written. Any stored value suppresses the dialog, although
        // only "yes" is ever written here.
        String agreed = sharedPreferences.getString(alreadySeenOnBoarding, null);

        if (agreed == null) {
            agreementDialog();
        }

        LinearLayout llRate = findViewById(R.id.llRate);
        LinearLayout llShare = findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = ShareCompat.IntentBuilder.from(SplashActivity.this)
                            .setType("text/plain")
                            .setText("https://play.google.com/store/apps/details?id=com.example.app")
                            .getIntent();
                    PackageManager packageManager = getPackageManager();
                    // Starts the share chooser only if some app accepts a text/plain share, which
                    // avoids ActivityNotFoundException from startActivity.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });
        llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If no app can open the link, the exception is caught and the tap has no
                    // visible effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                } catch (Exception e) {

                }

            }
        });

    }

    public void agreementDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The root is null because the dialog supplies the parent when setView is applied.
        View view = inflater.inflate(R.layout.popup_aggreement_dialog, null);
        TextView tvNotAgree = view.findViewById(R.id.tvNotAgree);
        tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish() closes the dialog window before its activity goes
                // away.
                dialog.dismiss();
                finish();
            }
        });
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SharedPreferences sharedPreferences = getSharedPreferences(preferencesName,
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(alreadySeenOnBoarding, "yes");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read later in this process already sees "yes".
                editor.apply();
            }
        });


        // The dialog keeps the default cancelable setting. Back or an outside touch closes it
        // without storing anything, so it appears again on the next launch.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(view);
        dialog.show();
    }
}
