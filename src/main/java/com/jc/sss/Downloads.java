/*
 * Loads a remote page into a WebView after clearing its cache and history and enabling JavaScript.
 * The view's client keeps followed links in the view and shows a progress dialog from the first
 * loaded resource until a page finishes. dialog_ref is never reset, so this dialog appears at most
 * once per activity instance. loadPdfUrl can instead load a document through an embedded viewer
 * address.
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

public class Downloads extends ActionBarActivity {

	WebView wvdownloads;

	String downloadslink;

	int dialog_ref =0;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downloads);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));


		wvdownloads=(WebView) findViewById(R.id.wvdownloads);

		wvdownloads.clearCache(true);
		wvdownloads.clearHistory();
		wvdownloads.getSettings().setJavaScriptEnabled(true);
		wvdownloads.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvdownloads.setWebViewClient(new WebViewClient(){		
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps navigation inside this WebView.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				// Show the progress dialog only for the first loaded resource
				if(dialog_ref==0){
					if(progrDialog == null){
						progrDialog = new ProgressDialog(Downloads.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
						
					}
					// Set after the first resource, so resources loaded later create no further
					// dialogs.
					dialog_ref=1;
				}
				
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// A null dialog, when no resource loaded before the page finished, throws
					// here; the exception is caught and printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		downloadslink="http://www.state-party.example/portal/downloads";

		wvdownloads.loadUrl(downloadslink);
	}
	
	/**
	 * Appends pdfurl as is as the url query parameter of a document-viewer address, then loads the
	 * result in the same WebView with JavaScript enabled.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl) {
		String url = "http://docs.google.com/gview?embedded=true&url="+pdfurl ;
		
		wvdownloads.getSettings().setJavaScriptEnabled(true);
		wvdownloads.loadUrl(url);
	}

	/**
	 * Loads the requested URL in the view, then defers the return value to WebViewClient.
	 */
	class MyWebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

	}
}
