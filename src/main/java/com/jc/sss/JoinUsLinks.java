/*
 * Opens a fixed membership sign-up page in a WebView with JavaScript enabled, after clearing cache
 * and history. The anonymous WebViewClient keeps link navigation inside the view, shows a
 * "Loading..." dialog on the first resource load and dismisses it when a page finishes. The
 * activity field dialog_ref is shared with the client and limits the dialog to one appearance per
 * activity instance.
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

public class JoinUsLinks extends ActionBarActivity {
	WebView wv_joinus_url;
	String joinus_url;
	 /**
	  * 0 until the client shows the dialog once; then 1 for the rest of this instance.
	  */
	 int dialog_ref=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_us_links);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wv_joinus_url=(WebView)findViewById(R.id.wv_joinus_url);
		wv_joinus_url.clearCache(true);
		// Ensures the page is fetched fresh with no earlier history.
		wv_joinus_url.clearHistory();
		
		wv_joinus_url.getSettings().setJavaScriptEnabled(true);
		wv_joinus_url.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv_joinus_url.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps every link in this view instead of another
                // app.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                // After the first resource load, dialog_ref is 1 and this block is skipped.
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(JoinUsLinks.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            public void onPageFinished(WebView view, String url) {
                // If progrDialog was never created it is null; the exception is caught and printed
                // instead of thrown.
                try {
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		joinus_url="http://www.party.example/join-the-party?trans=hi";
		wv_joinus_url.loadUrl(joinus_url);
		
	}
	
	/**
	 * Loads the requested URL in the same view and returns the base class result.
	 */
	class MyWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

}
