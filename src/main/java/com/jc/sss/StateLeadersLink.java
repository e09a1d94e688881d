/*
 * Loads a web page of leader or member lists in a WebView. It picks the address from static
 * selectors that ElectedMembers, PradeshMembers, JilaMembers and Mandalmembers set before starting
 * this activity. onCreate prepares the WebView, restores any saved link, then checks each selector
 * in turn; a match sets stateleaderslink and resets that selector to 0, so each choice is used
 * once. The link is saved in onSaveInstanceState, so a recreated activity reloads the same page
 * even after its selector has been consumed.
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

public class StateLeadersLink extends ActionBarActivity {
	WebView wv_stateleaderslink;
	String stateleaderslink;
	int dialog_ref = 0;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_state_leaders_link);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);

		wv_stateleaderslink = (WebView) findViewById(R.id.wvstateleaderslinks);
		// Clearing cache and history makes each visit fetch the page afresh and leaves the back
		// list empty.
		wv_stateleaderslink.clearCache(true);
		wv_stateleaderslink.clearHistory();

		wv_stateleaderslink.getSettings().setJavaScriptEnabled(true);
		wv_stateleaderslink.getSettings()
				.setJavaScriptCanOpenWindowsAutomatically(true);

		wv_stateleaderslink.setWebViewClient(new WebViewClient() {
			ProgressDialog progrDialog;

			// Returning true after loadUrl keeps link clicks inside this WebView.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				view.loadUrl(url);
				return true;
			}

			// There is no dialog_ref check here. progrDialog stays non-null after dismiss, so the
			// dialog is created and shown only on the first resource load of this client.
			public void onLoadResource(WebView view, String url) {

				if (progrDialog == null) {
					progrDialog = new ProgressDialog(StateLeadersLink.this);
					progrDialog.setMessage("Loading...");
					progrDialog.show();

				}

			}

			public void onPageFinished(WebView view, String url) {
				try {

					// Dismiss is wrapped so an exception here is printed rather than thrown from
					// the callback.
					progrDialog.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		});

		// A recreated screen (after a rotation) gets its link back from savedInstanceState.
		if (savedInstanceState != null) {
			stateleaderslink = savedInstanceState.getString("stateleaderslink");
		}
		// ElectedMembers selectors 1 to 8 each map to one portal page, and each is reset to 0
		// right after it matches.
		if (ElectedMembers.elected_memb_position == 1) {

			stateleaderslink = "http://www.party-portal.example/portal/%E0%A4%AE%E0%A5%81%E0%A4%96%E0%A5%8D%E0%A4%AF-%E0%A4%AE%E0%A4%82%E0%A4%A4%E0%A5%8D%E0%A4%B0%E0%A5%80-%E0%A4%9B%E0%A4%A4%E0%A5%8D%E0%A4%A4%E0%A5%80%E0%A4%B8%E0%A4%97%E0%A5%9D";

			ElectedMembers.elected_memb_position = 0;
		}

		if (ElectedMembers.elected_memb_position == 2) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u092e\u0902\u0924\u094d\u0930\u0940";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 3) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-mps-\u0932\u094b\u0915-\u0938\u092d\u093e-\u0938\u0926\u0938\u094d\u092f";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 4) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-mps-\u0930\u093e\u091c\u094d\u092f-\u0938\u092d\u093e-\u0938\u0926\u0938\u094d\u092f";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 5) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u0935\u093f\u0927\u093e\u092f\u0915";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 6) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u091c\u093f\u0932\u093e-\u092a\u0902\u091a\u093e\u092f\u0924";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 7) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u0928\u0917\u0930\u0940\u092f-\u0928\u093f\u0915\u093e\u092f-\u092a\u0926-\u0906\u0927\u093f\u0915\u093e\u0930\u0940";

			ElectedMembers.elected_memb_position = 0;

		}
		if (ElectedMembers.elected_memb_position == 8) {

			stateleaderslink = "http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u092e\u0902\u0921\u0932-\u0906\u092f\u094b\u0917-\u092a\u0926-\u0906\u0927\u093f\u0915\u093e\u0930\u0940";

			ElectedMembers.elected_memb_position = 0;

		}
		// PradeshMembers stores its list row plus one, so a tap on row 0 gives 1 and this page,
		// and a tap on row 3 gives 4. The checks run in order, so if an ElectedMembers selector
		// were also nonzero, this later block would overwrite its link.
		if (PradeshMembers.pradesh_memb_position == 1) {

			stateleaderslink = "http://www.party-portal.example/portal/%E0%A4%AA%E0%A5%8D%E0%A4%B0%E0%A4%A6%E0%A5%87%E0%A4%B6-%E0%A4%85%E0%A4%A7%E0%A5%8D%E0%A4%AF%E0%A4%95%E0%A5%8D%E0%A4%B7-%E0%A4%9B%E0%A4%A4%E0%A5%8D%E0%A4%A4%E0%A5%80%E0%A4%B8%E0%A4%97%E0%A5%9D";

			PradeshMembers.pradesh_memb_position = 0;
		}

		if (PradeshMembers.pradesh_memb_position == 2) {

			stateleaderslink = "http://party-portal.example/portal/\u092a\u094d\u0930\u0926\u0947\u0936-\u0938\u0902\u0917\u0920\u0928-\u092a\u094d\u0930\u0926\u0947\u0936-\u0915\u093e\u0930\u094d\u092f-\u0938\u092e\u093f\u0924\u093f";

			PradeshMembers.pradesh_memb_position = 0;
		}

		if (PradeshMembers.pradesh_memb_position == 3) {

			stateleaderslink = "http://party-portal.example/portal/\u092a\u094d\u0930\u0926\u0947\u0936-\u0938\u0902\u0917\u0920\u0928-\u092e\u094b\u0930\u094d\u091a\u093e";

			PradeshMembers.pradesh_memb_position = 0;
		}

		if (PradeshMembers.pradesh_memb_position == 4) {

			stateleaderslink = "http://party-portal.example/portal/\u092a\u094d\u0930\u0926\u0947\u0936-\u0938\u0902\u0917\u0920\u0928-\u092a\u094d\u0930\u0915\u094b\u0937\u094d\u0920";

			PradeshMembers.pradesh_memb_position = 0;
		}
		// JilaMembers selectors 1 to 3 are checked after the state-level ones, and the last
		// matching block decides the link.
		if (JilaMembers.jila_memb_position == 1) {

			stateleaderslink = "http://party-portal.example/portal/\u091c\u093f\u0932\u093e-list";

			JilaMembers.jila_memb_position = 0;
		}
		if (JilaMembers.jila_memb_position == 2) {

			stateleaderslink = "http://party-portal.example/portal/\u091c\u093f\u0932\u093e-\u0938\u0902\u0917\u0920\u0928-\u092e\u094b\u0930\u094d\u091a\u093e";

			JilaMembers.jila_memb_position = 0;
		}
		if (JilaMembers.jila_memb_position == 3) {

			stateleaderslink = "http://party-portal.example/portal/\u091c\u093f\u0932\u093e-\u0938\u0902\u0917\u0920\u0928-\u092a\u094d\u0930\u0915\u094b\u0937\u094d\u0920";

			JilaMembers.jila_memb_position = 0;
		}
		// Mandalmembers selectors 1 to 3 are checked last, so a match here wins over any earlier
		// one.
		if (Mandalmembers.mandal_memb_position == 1) {

			stateleaderslink = "http://party-portal.example/portal/\u091c\u093f\u0932\u093e-\u092e\u0902\u0921\u0932-List";

			Mandalmembers.mandal_memb_position = 0;
		}
		if (Mandalmembers.mandal_memb_position == 2) {

			stateleaderslink = "http://party-portal.example/portal/\u092e\u0902\u0921\u0932%20\u0938\u0902\u0917\u0920\u0928-\u092e\u094b\u0930\u094d\u091a\u093e";

			Mandalmembers.mandal_memb_position = 0;
		}
		if (Mandalmembers.mandal_memb_position == 3) {

			stateleaderslink = "http://party-portal.example/portal/\u092e\u0902\u0921\u0932%20\u0938\u0902\u0917\u0920\u0928-\u092a\u094d\u0930\u0915\u094b\u0937\u094d\u0920";

			Mandalmembers.mandal_memb_position = 0;
		}
		// When no selector matched, stateleaderslink is unchanged at this call.
		wv_stateleaderslink.loadUrl(stateleaderslink);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the key read back in onCreate, so a rotation keeps the page even though
		// every matched selector is already back at 0.
		outState.putString("stateleaderslink", stateleaderslink);
	}

	/**
	 * Appends pdfurl as given to an embedded document-viewer address and loads the result in this
	 * WebView, re-enabling JavaScript first.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl) {
		String url = "http://docs.google.com/gview?embedded=true&url=" + pdfurl;

		wv_stateleaderslink.getSettings().setJavaScriptEnabled(true);
		wv_stateleaderslink.loadUrl(url);
	}

	class MyWebClient extends WebViewClient {
		/**
		 * Loads the URL in the view, then returns whatever the base WebViewClient decides.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
