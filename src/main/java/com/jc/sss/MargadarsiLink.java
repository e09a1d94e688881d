/*
 * Loads one of three profile pages into a WebView, picked by the static Margadharsya.marg_ref,
 * which is reset to 0 once read. Because the flag is cleared, a recreated screen relies on the
 * link stored in onSaveInstanceState and read back before the flag checks. A nonzero flag still
 * replaces the restored link. The anonymous web client keeps navigation in the view and shows one
 * progress dialog from the first resource load until a page finishes.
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

public class MargadarsiLink extends ActionBarActivity {

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_margadarsi_link);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));

		wvmargadarsi=(WebView)findViewById(R.id.wvmargadarsi);
		// Clearing cache and history means each opening fetches the page afresh and Back cannot
		// reach earlier pages.
		wvmargadarsi.clearCache(true);
		wvmargadarsi.clearHistory();
		wvmargadarsi.getSettings().setJavaScriptEnabled(true);
		wvmargadarsi.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvmargadarsi.setWebViewClient(new WebViewClient() {
			
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onLoadResource(WebView view, String url) {
				// The dialog_ref guard makes the dialog a one-off for the activity; later loads,
				// even of new pages, show nothing.
				if(dialog_ref==0)
				{
					if(progrDialog == null)
					{
						progrDialog = new ProgressDialog(MargadarsiLink.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
					}
					dialog_ref=1;
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// A page that finishes before any resource load leaves progrDialog null; the
					// exception is caught and printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		// A recreated screen (after a rotation) gets its link back from savedInstanceState.
		if(savedInstanceState!=null)
		{
			margadarshilink=savedInstanceState.getString("margadarshilink");
		}
		// Every branch resets marg_ref to 0, so only the first match applies. Values other than 1
		// to 3 leave margadarshilink as it was.
		if(Margadharsya.marg_ref==1)
		{
			margadarshilink="http://www.bjp.org/pandit-deendayal-upadhyaya";
			Margadharsya.marg_ref=0;
		}
		
		if(Margadharsya.marg_ref==2)
		{
			margadarshilink="http://www.bjp.org/dr-syama-prasad-mookerjee";
			Margadharsya.marg_ref=0;
		}
		
		if(Margadharsya.marg_ref==3)
		{
			margadarshilink="http://www.bjp.org/leadership/bjp-presidents/late-shri-kushabhau-thakre";
			Margadharsya.marg_ref=0;
		}		

		 // Null here when no state was saved and marg_ref held none of 1 to 3.
		 wvmargadarsi.loadUrl(margadarshilink);

	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("margadarshilink", margadarshilink);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl)
	{
		String google_docs_url="http://docs.google.com/gview?embedded=true&url="+pdfurl;
		wvmargadarsi.getSettings().setJavaScriptEnabled(true);
		
		wvmargadarsi.loadUrl(google_docs_url);
	    
	}
	
	
	/**
	 * Loads the URL in the same view and returns the superclass result; the anonymous client set
	 * in onCreate is the one in use.
	 */
	class MyWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
		
	}

	WebView wvmargadarsi;
	String margadarshilink;
	int dialog_ref=0;
}
