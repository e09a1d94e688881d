/*
 * Loads a fixed portal news page into a WebView with JavaScript on, and keeps every followed link
 * inside that view. A "Loading..." progress dialog opens on the first resource the view requests
 * and is dismissed whenever a page finishes. The instance field dialog_ref is shared with the
 * anonymous client, and it keeps the dialog from being created again for later resources.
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

public class News extends ActionBarActivity {
	WebView wvnews;
	String newslink;
	 /**
	  * 0 until the first onLoadResource call, then 1 for the rest of this activity's life, so the
	  * dialog is built and shown at most once.
	  */
	 int dialog_ref=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvnews=(WebView)findViewById(R.id.wvnews);
		// Both the cache (true also removes disk files) and the history are cleared before the
		// load, so the page is fetched fresh.
		wvnews.clearCache(true);
		wvnews.clearHistory();
		
		wvnews.getSettings().setJavaScriptEnabled(true);
		wvnews.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvnews.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            // Loading the URL here and returning true keeps link navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(News.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            // If a page finishes before any resource was requested, progrDialog is still null; the
            // catch stops that from ending the callback with an exception.
            public void onPageFinished(WebView view, String url) {
                try {
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		newslink="http://state-portal.example/portal/news";
		wvnews.loadUrl(newslink);
		
	}
}
