/*
 * Shows and hides a non-cancelable "Loading..." progress dialog. Both calls post to the UI thread,
 * so they can be made from any thread. The constructor casts the context to Activity, so any other
 * Context throws ClassCastException. hideLoading cancels whichever dialog the last showLoading
 * stored.
 */
package com.fenbebex.russian_tv_live_channel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class Library {

    private ProgressDialog progressDialog = null;
    private Activity activity;
    private Context context;

    public Library(Context context){
        this.context = context;
        this.activity = (Activity) context;
    }

    public void showLoading(){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    progressDialog = ProgressDialog.show(context, "", "Loading...", true, true);
                    progressDialog.setCancelable(false);

                    // ProgressDialog.show has already displayed it, so this only acts if the
                    // dialog is not showing.
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    public void hideLoading(){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The null check covers hideLoading being run before any showLoading.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.cancel();
                } catch (Exception e) {
                }
            }
        });


    }

}
