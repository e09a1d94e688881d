/*
 * Displays a fixed image gallery page in a WebView with JavaScript enabled, after clearing its
 * cache and history. Its anonymous WebViewClient keeps navigation in the view, shows a progress
 * dialog on the first resource load and dismisses it whenever a page finishes. dialog_ref, an
 * activity field read and written by that client, lets the dialog show at most once while this
 * activity instance lives.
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

public class Images extends ActionBarActivity {
	WebView wvimages;
	String imageslink;
	 /**
	  * 0 until the first resource load; the client then sets it to 1 so the dialog is not created
	  * again.
	  */
	 int dialog_ref=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_images);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvimages=(WebView)findViewById(R.id.wvimages);
		// Clearing first means each open of the screen fetches the page again with no back
		// history.
		wvimages.clearCache(true);
		wvimages.clearHistory();
		
		wvimages.getSettings().setJavaScriptEnabled(true);
		wvimages.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvimages.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded in this view, and returning true stops the system from opening
                // it elsewhere.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                if (dialog_ref == 0) {
                    // The null check also prevents a second dialog if this block were reached
                    // again.
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(Images.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // When the dialog was never shown, progrDialog is null; the catch prints that
                    // exception instead of letting it escape.
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		imageslink="http://state-portal.example/portal/images";
		wvimages.loadUrl(imageslink);
		
	}
	/**
	 * Loads the requested URL in the same view, then defers to the base class for the return
	 * value.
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

		// The PDF address is passed unchanged as the url parameter of an online document viewer,
		// which renders it inside wvimages.
		String url = "http://docs.google.com/gview?embedded=true&url="
				+ pdfurl;
		WebSettings webSettings = wvimages.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load a web page
		wvimages.loadUrl(url);

	}
	
}
