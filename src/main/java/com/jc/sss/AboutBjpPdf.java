/*
 * Shows one page in a WebView, chosen by the code that AboutBjp stored in the static
 * AboutBjp.aboutbjp_ref before starting this activity. Codes 1, 3, 4 and 5 load bundled HTML
 * assets, 2 and 6 load remote pages, and any other value loads nothing. Before loading, the view's
 * cache and history are cleared and JavaScript is enabled. Its client keeps followed links inside
 * the view and shows a progress dialog from the first loaded resource until a page finishes.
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

public class AboutBjpPdf extends ActionBarActivity {

	WebView wvaboutbjppdf;
	String myPdfUrl;

	int dialog_ref=0;
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_bjp_pdf);
		
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvaboutbjppdf=(WebView) findViewById(R.id.wvaboutbjppdf);
		wvaboutbjppdf.setWebViewClient(new MyWebClient());

		wvaboutbjppdf.clearCache(true);
		wvaboutbjppdf.clearHistory();
		wvaboutbjppdf.getSettings().setJavaScriptEnabled(true);
		wvaboutbjppdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// This anonymous client is set last, so its callbacks are the ones the view uses.
		wvaboutbjppdf.setWebViewClient(new WebViewClient(){		
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps every followed link inside this
				// WebView.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				// Show the progress dialog only for the first loaded resource
				if(dialog_ref==0){
					if(progrDialog == null){
						progrDialog = new ProgressDialog(AboutBjpPdf.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
					}
					// dialog_ref is never reset, so pages loaded later in the same activity show
					// no dialog.
					dialog_ref=1;
				}
				
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// If the page finishes before any resource has loaded, progrDialog is still
					// null; the resulting exception is caught and printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		// Independent checks; at most one can match because the static field holds a single value.
		if(AboutBjp.aboutbjp_ref==1){
		wvaboutbjppdf.loadUrl("file:///android_asset/history_h.html");
		}
		if(AboutBjp.aboutbjp_ref==2){
		myPdfUrl="http://www.national-party.example/";
		wvaboutbjppdf.loadUrl(myPdfUrl);
		}
		if(AboutBjp.aboutbjp_ref==3){
			wvaboutbjppdf.loadUrl("file:///android_asset/bjpcg_h.html");
		}
		if(AboutBjp.aboutbjp_ref==4){
			wvaboutbjppdf.loadUrl("file:///android_asset/mission_h.html");
		}
		if(AboutBjp.aboutbjp_ref==5){
			wvaboutbjppdf.loadUrl("file:///android_asset/commitments_h.html");
		}
		if(AboutBjp.aboutbjp_ref==6){
			wvaboutbjppdf.loadUrl("http://state-party.example/portal/संविधान");
		}
	}
	/**
	 * Appends pdfurl as is as the url parameter of an embedded document-viewer address, then loads
	 * the result with JavaScript enabled.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl) {
		String url = "http://docs.google.com/gview?embedded=true&url="+pdfurl ;
		
		wvaboutbjppdf.getSettings().setJavaScriptEnabled(true);
		wvaboutbjppdf.loadUrl(url);
	}


	/**
	 * Loads the requested URL in the same view, then returns the superclass result.
	 */
	class MyWebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

	}
}
