/*
 * Shows one of three manifesto web pages in a WebView, picked by the static
 * Manifest.manifesto_ref. The flag is cleared as soon as it is read, so after a rotation the URL
 * comes from the state written in onSaveInstanceState. The installed web client keeps link taps
 * inside the view. It also shows a progress dialog on the first resource load and dismisses it
 * whenever a page finishes.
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

public class Manifestpdf extends ActionBarActivity {

	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manifestpdf);
		
		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvmanifestbjppdf=(WebView)findViewById(R.id.wvmaifestpdf);
		// Cache and history are cleared so the page is fetched again and Back history starts
		// empty.
		wvmanifestbjppdf.clearCache(true);
		wvmanifestbjppdf.clearHistory();
		wvmanifestbjppdf.getSettings().setJavaScriptEnabled(true);
		wvmanifestbjppdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		wvmanifestbjppdf.setWebViewClient(new WebViewClient() {
			
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onLoadResource(WebView view, String url) {
				// dialog_ref never returns to 0, so the dialog appears at most once per activity
				// instance.
				if(dialog_ref==0)
				{
					if(progrDialog == null)
					{
						progrDialog = new ProgressDialog(Manifestpdf.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
					}
					dialog_ref=1;
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// If no resource load came first, progrDialog is still null and the resulting
					// exception is only printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		
		// A recreated screen (after a rotation) gets its URL back from savedInstanceState.
		if(savedInstanceState!=null)
		{
			mymanifestPdfUrl=savedInstanceState.getString("mymanifestPdfUrl");
		}
		// Each branch resets manifesto_ref to 0, so the later checks fail and at most one URL is
		// picked. A value outside 1 to 3 leaves mymanifestPdfUrl as it was.
		if(Manifest.manifesto_ref==1)
		{
			mymanifestPdfUrl="http://bjpcg.in/portal/घोषणापत्र-लोक-सभा";
			Manifest.manifesto_ref=0;
		}
		
		if(Manifest.manifesto_ref==2)
		{
			mymanifestPdfUrl="http://bjpcg.in/portal/घोषणापत्र-विधान-सभा";
			Manifest.manifesto_ref=0;
		}
		
		if(Manifest.manifesto_ref==3)
		{
			mymanifestPdfUrl="http://bjpcg.in/portal/घोषणापत्र-नगरी-निकाय";
			Manifest.manifesto_ref=0;
		}		
	
	    // With no saved state and a flag outside 1 to 3, the URL here is null.
	    wvmanifestbjppdf.loadUrl(mymanifestPdfUrl);
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("mymanifestPdfUrl", mymanifestPdfUrl);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl)
	{
		// Wraps pdfurl in the online document viewer's query string, so the WebView shows the file
		// through that viewer.
		String google_docs_url="http://docs.google.com/gview?embedded=true&url="+pdfurl;
		wvmanifestbjppdf.getSettings().setJavaScriptEnabled(true);
		
		wvmanifestbjppdf.loadUrl(google_docs_url);
	    
	}
	

	/**
	 * Loads the URL in the same view and returns the superclass result; onCreate installs the
	 * anonymous client, not this one.
	 */
	class MyWebClientmanifest extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
		
	}

	WebView wvmanifestbjppdf;
	String mymanifestPdfUrl;
	int dialog_ref=0;
}
