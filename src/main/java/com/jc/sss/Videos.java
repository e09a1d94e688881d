/*
 * Loads a fixed portal videos page into a WebView with JavaScript on, and keeps link clicks inside
 * it. A "Loading..." progress dialog opens on the first requested resource and closes when a page
 * finishes. The instance field dialog_ref, set by the anonymous client, ensures that only one
 * dialog is ever made per activity.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Videos extends ActionBarActivity {
	WebView wvvideos;
	String videoslink;
	 /**
	  * 0 means no resource has loaded yet. After the first one it stays 1, so no second dialog is
	  * made.
	  */
	 int dialog_ref=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videos);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvvideos=(WebView)findViewById(R.id.wvvideos);
		// Cache and history are wiped before the load so that a new visit downloads the page
		// again.
		wvvideos.clearCache(true);
		wvvideos.clearHistory();
		
		wvvideos.getSettings().setJavaScriptEnabled(true);
		wvvideos.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvvideos.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            // The URL is loaded into the same view and true is returned, so links never leave the
            // app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Called for every resource. The dialog_ref check makes only the first call create and
            // show the dialog.
            public void onLoadResource(WebView view, String url) {
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(Videos.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            // Dismisses on each finished page; if no resource came first, progrDialog is null and
            // the catch absorbs the exception.
            public void onPageFinished(WebView view, String url) {
                try {
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		videoslink="http://state-portal.example/portal/videos";
		wvvideos.loadUrl(videoslink);
		
	}
}
