/*
 * Displays a fixed events page in a WebView with JavaScript enabled, clearing cache and history
 * first so each open starts fresh. The anonymous WebViewClient keeps link navigation inside the
 * view. It shows a "Loading..." progress dialog on the first resource load and dismisses it when a
 * page finishes. The activity field dialog_ref is shared with that client and lets the dialog
 * appear only once per activity instance.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Events extends ActionBarActivity {
	WebView wvevents;
	String eventslink;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvevents=(WebView)findViewById(R.id.wvevents);
		// Cleared before the first load so no cached content or back history carries over.
		wvevents.clearCache(true);
		wvevents.clearHistory();
		
		wvevents.getSettings().setJavaScriptEnabled(true);
		wvevents.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvevents.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here makes the view handle the navigation
                // itself rather than passing it to another app.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                // Once set to 1, dialog_ref is never reset in this class, so resource loads after
                // the first show no dialog.
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(Events.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            public void onPageFinished(WebView view, String url) {
                // If no dialog was ever created, progrDialog is null here; the exception is caught
                // and printed rather than thrown.
                try {
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		eventslink="http://state-portal.example/portal/events";
		wvevents.loadUrl(eventslink);
		
	}
	 /**
	  * Shared with the anonymous client above; 0 means the loading dialog may still be shown.
	  */
	 int dialog_ref=0;
	/**
	 * Loads each requested URL in the same view, then returns the base class result.
	 */
	class MyWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
	
	@SuppressLint("SetJavaScriptEnabled") 
	public void loadPdfUrl(String pdfurl) {

		// Appends the PDF address as the url parameter of an online document viewer, so the PDF
		// renders as a web page in this WebView.
		String url = "http://docs.google.com/gview?embedded=true&url="
				+ pdfurl;
		WebSettings webSettings = wvevents.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load a web page
		wvevents.loadUrl(url);

	}

}
