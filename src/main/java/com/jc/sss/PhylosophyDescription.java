/*
 * Shows one of four bundled HTML chapters in a WebView, chosen by the static Philosophy.chap_ref
 * that the calling screen sets before starting this activity. onCreate styles the action bar,
 * clears the WebView cache and history, and enables JavaScript. It then installs a client that
 * keeps link navigation inside the view and shows a loading dialog until the first page finishes.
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

public class PhylosophyDescription extends ActionBarActivity {
	WebView wvchapters;
	/**
	 * Set to 1 after the first resource load, so the loading dialog appears at most once per
	 * activity instance.
	 */
	int dialog_ref = 0;
	String myPdfUrl;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phylosophy_description);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);

		wvchapters = (WebView) findViewById(R.id.wvchapters);
		wvchapters.clearCache(true);
		wvchapters.clearHistory();

		wvchapters.getSettings().setJavaScriptEnabled(true);
		wvchapters.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvchapters.setWebViewClient(new WebViewClient() {
			ProgressDialog progrDialog;

			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Loading the URL here and returning true keeps clicked links inside this WebView
				// instead of passing them to another app.
				view.loadUrl(url);
				return true;
			}

			public void onLoadResource(WebView view, String url) {

				if (dialog_ref == 0) {
					if (progrDialog == null) {
						progrDialog = new ProgressDialog(
								PhylosophyDescription.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();

					}

					dialog_ref = 1;

				}

			}

			public void onPageFinished(WebView view, String url) {
				try {
					// The dismiss is wrapped so an exception, such as when progrDialog was never
					// created, is printed instead of propagating out of the callback.
					progrDialog.dismiss();

				} catch (Exception exception) {
					exception.printStackTrace();
				}

			}

		});
		// chap_ref values 1 to 4 pick chapter1_h to chapter4_h, and any other value loads no page.
		// The value is not reset here, so reopening the screen shows the same chapter until the
		// caller changes it.
		if (Philosophy.chap_ref == 1) {

			wvchapters.loadUrl("file:///android_asset/chapter1_h.html");

		}
		if (Philosophy.chap_ref == 2) {

			wvchapters.loadUrl("file:///android_asset/chapter2_h.html");

		}
		if (Philosophy.chap_ref == 3) {

			wvchapters.loadUrl("file:///android_asset/chapter3_h.html");

		}
		if (Philosophy.chap_ref == 4) {

			wvchapters.loadUrl("file:///android_asset/chapter4_h.html");

		}

	}

	class MyWebClient extends WebViewClient {
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

}
