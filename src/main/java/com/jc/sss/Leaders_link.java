/*
 * Loads one of five fixed leader pages into a WebView with JavaScript enabled. The page is chosen
 * from the static NationalLeaders.l_position value read in onCreate. Its anonymous WebViewClient
 * keeps navigation in the view, shows a "Loading..." dialog on the first resource load and
 * dismisses it when a page finishes. dialog_ref, shared between the activity and the client,
 * limits that dialog to once per instance.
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

public class Leaders_link extends ActionBarActivity {
	WebView wvleaders_link;
	String leaders_link;
	 /**
	  * Shared with the client: 0 allows the loading dialog, 1 suppresses it.
	  */
	 int dialog_ref=0;
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leaders_link);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wvleaders_link=(WebView)findViewById(R.id.wv_leader_link);
		wvleaders_link.clearCache(true);
		// Clearing first means the selected page loads fresh, with no history from an earlier
		// visit.
		wvleaders_link.clearHistory();
		
		wvleaders_link.getSettings().setJavaScriptEnabled(true);
		wvleaders_link.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvleaders_link.setWebViewClient(new WebViewClient() {

            ProgressDialog progrDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps every link inside wvleaders_link.
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
                // Only the first resource load shows the dialog, because dialog_ref becomes 1 and
                // is never reset here.
                if (dialog_ref == 0) {
                    if (progrDialog == null) {
                        progrDialog = new ProgressDialog(Leaders_link.this);
                        progrDialog.setMessage("Loading...");
                        progrDialog.show();
                    }
                    dialog_ref = 1;
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // If no dialog was created, progrDialog is null; the exception is caught and
                    // printed.
                    progrDialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
		
		// Positions 0 to 4 each select one address, and the values are exclusive, so at most one
		// branch applies. For any other value, leaders_link stays null on a fresh instance.
		if(NationalLeaders.l_position==0)
		{
			leaders_link="http://www.party.example/shri-atal-bihari-vajpayee";
		}
		if(NationalLeaders.l_position==1)
		{
			leaders_link="http://203.0.113.84/shri-l-k-advani";
		}
		if(NationalLeaders.l_position==2)
		{
			leaders_link="http://203.0.113.84/leadership/shri-amit-shah";
		}
		if(NationalLeaders.l_position==3)
		{
			leaders_link="http://203.0.113.84/leadership/shri-narendra-modi";
		}
		if(NationalLeaders.l_position==4)
		{
			leaders_link="http://203.0.113.84/leadership/party-presidents";
		}
		// Loads whichever address the position chose; the value is read only once, when the
		// activity is created.
		wvleaders_link.loadUrl(leaders_link);
		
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

		// Appends the PDF address as the url parameter of an online document viewer, so the PDF
		// shows as a page in this WebView.
		String url = "http://docs.google.com/gview?embedded=true&url="
				+ pdfurl;
		WebSettings webSettings = wvleaders_link.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Load a web page
		wvleaders_link.loadUrl(url);

	}
}
