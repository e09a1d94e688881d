/*
 * Opens one fixed events page in a WebView. Its client keeps links inside the view and shows a
 * progress dialog from the first resource load until a page finishes. The URL is assigned afresh
 * in every onCreate, so no saved state is needed and recreation simply reloads the same page.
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

public class PartyEvents extends ActionBarActivity {

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_events);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));

		wvpartyevents=(WebView)findViewById(R.id.wvpartyevents);
		// Cache and history are cleared so each visit fetches the page again with an empty Back
		// history.
		wvpartyevents.clearCache(true);
		wvpartyevents.clearHistory();
		wvpartyevents.getSettings().setJavaScriptEnabled(true);
		wvpartyevents.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvpartyevents.setWebViewClient(new WebViewClient() {
			
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onLoadResource(WebView view, String url) {
				// One dialog per activity: dialog_ref stays 1 after the first load.
				if(dialog_ref==0)
				{
					if(progrDialog == null)
					{
						progrDialog = new ProgressDialog(PartyEvents.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
					}
					dialog_ref=1;
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// progrDialog is null if a page ends before any resource load; that exception
					// is caught and printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});


		
			mypartyeventsUrl="http://bjpcg.in/portal/events";
		
		 wvpartyevents.loadUrl(mypartyeventsUrl);

	}
	
	
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl)
	{
		// Routes pdfurl through the online document viewer instead of loading it directly.
		String google_docs_url="http://docs.google.com/gview?embedded=true&url="+pdfurl;
		wvpartyevents.getSettings().setJavaScriptEnabled(true);
		
		wvpartyevents.loadUrl(google_docs_url);
	    
	}
	
	
	class MyWebClientmanifest extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
		
	}

	WebView wvpartyevents;
	String mypartyeventsUrl;
	int dialog_ref=0;
}
