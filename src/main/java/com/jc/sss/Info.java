/*
 * Opens a fixed information page in a WebView with JavaScript enabled, with cache and history
 * cleared first. The anonymous WebViewClient handles every link inside the view. It creates a
 * "Loading..." dialog on the first loaded resource and dismisses it when a page finishes. The
 * dialog_ref activity field records that the dialog has been handled, so it appears only once per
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Info extends ActionBarActivity {
	WebView wvinfo;
	String infolink;
	 /**
	  * Flag shared with the client: 0 allows the loading dialog, 1 suppresses it for the rest of
	  * this instance.
	  */
	 int dialog_ref=0;
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvinfo=(WebView)findViewById(R.id.wvinfo);
		// Removes cached content and history so the page is fetched fresh and Back has nothing
		// earlier to return to.
		wvinfo.clearCache(true);
		wvinfo.clearHistory();
		
		wvinfo.getSettings().setJavaScriptEnabled(true);
		wvinfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvinfo.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link here and returns true, so navigation never leaves this WebView.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                // Only the first resource load reaches the dialog code; every later load skips it
                // because dialog_ref is already 1.
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(Info.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            public void onPageFinished(WebView view, String url) {
                // progrDialog may be null if no resource load preceded this; the resulting
                // exception is caught and printed.
                try {
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		infolink="http://www.state-portal.example/portal/information";
		wvinfo.loadUrl(infolink);
		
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
	
	
	@SuppressLint("SetJavaScriptEnabled") 
	public void loadPdfUrl(String pdfurl) {

		// Wraps the PDF address as the url parameter of an online document viewer, so wvinfo shows
		// the PDF as a page.
		String url = "http://docs.google.com/gview?embedded=true&url="
				+ pdfurl;
		WebSettings webSettings = wvinfo.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load a web page
		wvinfo.loadUrl(url);

	}
}
