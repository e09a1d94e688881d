/*
 * Shows a fixed membership PDF by passing its address to an online document viewer and loading
 * that page in a WebView with JavaScript enabled. MyWebClientmanifest keeps navigation within the
 * view. No loading dialog is shown on this screen.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JoinUsPdf extends ActionBarActivity {
	WebView wv_joinus_pdf;
	String my_joinus_pdf;
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_us_pdf);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wv_joinus_pdf=(WebView)findViewById(R.id.wv_joinus_pdf);
		wv_joinus_pdf.clearCache(true);
		// Clears any cached copy and back history before the first load.
		wv_joinus_pdf.clearHistory();
		
		wv_joinus_pdf.getSettings().setJavaScriptEnabled(true);
		wv_joinus_pdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// The client is set before any load, so navigation from the first page already goes
		// through it.
		wv_joinus_pdf.setWebViewClient(new MyWebClientmanifest());
		my_joinus_pdf="http://state-portal.example/portal/sites/default/files/page-documents/membership-14.pdf";
		
		// The PDF is not loaded directly; loadPdfUrl first wraps its address in the viewer
		// address.
		loadPdfUrl(my_joinus_pdf);
		
		
		
	}
	@SuppressLint("SetJavaScriptEnabled") 
	public void loadPdfUrl(String pdfurl) {

		// The PDF address is appended unchanged as the viewer's url parameter, and the viewer
		// renders the document as a web page.
		String url = "http://docs.google.com/gview?embedded=true&url="
				+ pdfurl;
		WebSettings webSettings = wv_joinus_pdf.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load a web page
		wv_joinus_pdf.loadUrl(url);

	}
	class MyWebClientmanifest extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads the requested URL in the same view, then returns the base class result.
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
