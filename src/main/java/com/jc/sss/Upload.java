/*
 * Opens a fixed upload page of the party site in a WebView with JavaScript on, so the upload is
 * done by the web page itself. Links are reloaded in the same view. A progress dialog appears
 * once, on the first resource request, and each finished page dismisses it.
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

public class Upload extends ActionBarActivity {

	WebView wvupload;

	String uploadlink;

	/**
	 * Set to 1 by the first onLoadResource call; it is never reset, so the dialog cannot reappear
	 * for later pages.
	 */
	int dialog_ref =0;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));


		wvupload=(WebView) findViewById(R.id.wvupload);

		// Cache and history are cleared so the page is requested fresh on every start of this
		// screen.
		wvupload.clearCache(true);
		wvupload.clearHistory();
		wvupload.getSettings().setJavaScriptEnabled(true);
		wvupload.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvupload.setWebViewClient(new WebViewClient(){		
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Keeps navigation inside wvupload instead of leaving the app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				// Show the progress dialog only for the first loaded resource
				if(dialog_ref==0){
					if(progrDialog == null){
						progrDialog = new ProgressDialog(Upload.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
						
					}
					dialog_ref=1;
				}
				
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				// Guards the case where the page finishes while progrDialog is still null, or was
				// never shown.
				try{
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		uploadlink="http://www.state-party.example/portal/upload";

		// The client is set first so that this initial load already triggers the dialog logic.
		wvupload.loadUrl(uploadlink);
	}
}
