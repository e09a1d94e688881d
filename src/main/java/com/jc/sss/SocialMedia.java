/*
 * Opens one of three social media pages in a WebView, chosen by the static
 * MainActivity.social_media_ref that is set before this activity starts. onCreate enables
 * JavaScript and installs a client that keeps navigation in the view and shows a loading dialog
 * once. It then picks the link and loads it. Because the selector is reset to 0 once consumed, the
 * chosen link is saved in onSaveInstanceState and restored on recreation.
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

public class SocialMedia extends ActionBarActivity {
	WebView wv_social_media;
	String social_media_link;
	/**
	 * Becomes 1 once the dialog has been shown, so later resource loads do not open another.
	 */
	int dialog_ref = 0;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_media);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);

		wv_social_media = (WebView) findViewById(R.id.wv_socialmedia);
		wv_social_media.clearCache(true);
		wv_social_media.clearHistory();
		wv_social_media.getSettings().setJavaScriptEnabled(true);
		wv_social_media.getSettings().setJavaScriptCanOpenWindowsAutomatically(
				true);
		wv_social_media.setWebViewClient(new WebViewClient() {
			ProgressDialog progrDialog;

			// Returning true after loadUrl keeps followed links inside this WebView.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onLoadResource(WebView view, String url) {

				if (progrDialog == null) {
					if (dialog_ref == 0) {
						if (progrDialog == null) {

							progrDialog = new ProgressDialog(SocialMedia.this);
							progrDialog.setMessage("Loading...");
							progrDialog.show();
						}
						dialog_ref = 1;
					}
				}
			}

			public void onPageFinished(WebView view, String url) {

				try {
					progrDialog.dismiss();

				} catch (Exception exception) {
					exception.printStackTrace();
				}

			}
		});
		// A recreated screen (after a rotation) gets its link back from savedInstanceState.
		if (savedInstanceState != null) {
			social_media_link = savedInstanceState.getString("social_media_link");
		}
		// Each match resets social_media_ref to 0, so a recreated activity keeps the restored link
		// rather than reselecting. For example, ref 2 selects the second link and leaves 0, so the
		// check for 3 does not match.
		if (MainActivity.social_media_ref == 1) {

			social_media_link = "https://www.facebook.com/examplepartystate";
			MainActivity.social_media_ref = 0;

		}
		if (MainActivity.social_media_ref == 2) {

			social_media_link = "https://www.youtube.com/user/examplepartyofficial?feature=sub_widget_1";
			MainActivity.social_media_ref = 0;

		}
		if (MainActivity.social_media_ref == 3) {

			social_media_link = "https://twitter.com/examplepartyofficial";
			MainActivity.social_media_ref = 0;

		}
		// If social_media_ref held any value other than 1 to 3, social_media_link is unchanged
		// here.
		wv_social_media.loadUrl(social_media_link);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same key that onCreate reads back.
		outState.putString("social_media_link", social_media_link);
	}

	class MyWebClient extends WebViewClient

	{

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

	}

	/**
	 * Appends pdfurl as given to an embedded viewer address and loads the result in the same
	 * WebView, re-enabling JavaScript first.
	 */
	@SuppressLint("SetJavaScriptEnabled")

	public void loadPdfUrl(String pdfurl) {
		String url = "http://docs.google.com/gview?embedded=true&url=" + pdfurl;

		wv_social_media.getSettings().setJavaScriptEnabled(true);
		wv_social_media.loadUrl(url);
	}

}
