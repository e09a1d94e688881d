/*
 * Shows a bundled HTML page in a WebView above four chapter images. A tap stores the chapter
 * number, 1 to 4, in the static chap_ref and then opens PhylosophyDescription. That static field
 * is the only value handed over, so it is set before startActivity. No connectivity check comes
 * before the page load or the chapter taps. As on the other web screens, links stay in the view
 * and one progress dialog covers the first load.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class Philosophy extends ActionBarActivity implements OnClickListener {

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_philosophy);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));

		
		wvphylosophy=(WebView)findViewById(R.id.wvphylosophy);
		wvphylosophy.clearCache(true);
		wvphylosophy.clearHistory();
		wvphylosophy.getSettings().setJavaScriptEnabled(true);
		wvphylosophy.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
		wvphylosophy.setWebViewClient(new WebViewClient() {
			
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onLoadResource(WebView view, String url) {
				// dialog_ref is never reset, so only the first resource load of this activity
				// shows the dialog.
				if(dialog_ref==0)
				{
					if(progrDialog == null)
					{
						progrDialog = new ProgressDialog(Philosophy.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();
					}
					dialog_ref=1;
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// The dialog is null when no resource load came first; the exception is caught
					// and printed.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});

		
		wvphylosophy.loadUrl("file:///android_asset/philosophy_h.html");
		
		imvch1=(ImageView)findViewById(R.id.imvchap1);
		imvch2=(ImageView)findViewById(R.id.imvchap2);
		imvch3=(ImageView)findViewById(R.id.imvchap3);
		imvch4=(ImageView)findViewById(R.id.imvchap4);
		
		imvch1.setOnClickListener(this);
		imvch2.setOnClickListener(this);
		imvch3.setOnClickListener(this);
		imvch4.setOnClickListener(this);
		
	}

	ImageView imvch1,imvch2,imvch3,imvch4;
	/**
	 * 0 until the first tap, then the last chapter chosen, kept across visits.
	 */
	static int chap_ref=0;
	@Override
	public void onClick(View arg0) {
		
		// Only the four chapter images use this listener, so each click sets chap_ref before the
		// screen opens.
		switch(arg0.getId())
		{
		case R.id.imvchap1:
			chap_ref=1;
			break;
		case R.id.imvchap2:
			chap_ref=2;
			break;	
		case R.id.imvchap3:
			chap_ref=3;
			break;
		case R.id.imvchap4:
			chap_ref=4;
			break;
		}
		
		startActivity(new Intent(getApplicationContext(), PhylosophyDescription.class));
	}
	
	
	
	class MyWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
		
	}

	WebView wvphylosophy;
	String phylosophyUrl;
	int dialog_ref=0;
}
