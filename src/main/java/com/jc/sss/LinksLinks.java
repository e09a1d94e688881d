/*
 * Opens a page in a WebView, chosen by the index Links stored in Links.link_position just before
 * starting this screen. The WebView's cache and history are cleared and JavaScript is enabled. A
 * client keeps every navigation inside the view and shows a progress dialog on the first resource
 * load, dismissing it when a page finishes. loadPdfUrl wraps a document address in a hosted viewer
 * URL.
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

public class LinksLinks extends ActionBarActivity {

	WebView wv_imp_link;
	String imp_link;
	/**
	 * Starts at 0 and becomes 1 on the first resource load, so the dialog appears at most once per
	 * activity instance.
	 */
	int dialog_ref=0;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_links_links);
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		wv_imp_link = (WebView)findViewById(R.id.wv_imp_link);
		wv_imp_link.clearCache(true);
        wv_imp_link.clearHistory();
        wv_imp_link.getSettings().setJavaScriptEnabled(true);
        wv_imp_link.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_imp_link.setWebViewClient(new WebViewClient()
        {
        	 // Stays null until the first onLoadResource call creates it.
        	 ProgressDialog progrDialog;
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the URL here and returning true keeps link clicks in this view rather
                // than handing them to another app.
                view.loadUrl(url);
                return true; 
            }

            
            @Override
            public void onLoadResource(WebView view, String url)
            {
                // This callback fires for every resource of every page, and the flag limits the
                // dialog to the first one.
                if(dialog_ref==0)
                {
                  if ( progrDialog == null )
                  {
                    progrDialog = new ProgressDialog(LinksLinks.this);
                    progrDialog.setMessage("Loading...");
                    progrDialog.show();
                  }
                  dialog_ref=1;
                }
            }
            
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // If a page finishes before any resource load, progrDialog is still null; the
                // resulting exception is caught and printed.
                try
                {
                    progrDialog.dismiss();
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
            } 
        });
        
        // Indexes 0 to 4 follow the label order in Links.NationalL; any other value leaves
        // imp_link null.
        if(Links.link_position==0)
        {
        	imp_link = "http://www.bjp.org/";
        }
        
        if(Links.link_position==1)
        {
        	imp_link = "http://www.bjpcg.com/Hindi/Default.aspx";
        }

        if(Links.link_position==2)
        {
        	imp_link = "http://www.narendramodi.in/";
        }
        if(Links.link_position==3)
        {
        	imp_link = "http://180.179.170.84/leadership/shri-amit-shah";
        }
        if(Links.link_position==4)
        {
        	imp_link = "http://drramansingh.in/user/biography.aspx";
        }
        
        
        wv_imp_link.loadUrl(imp_link);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void loadPdfUrl(String pdfurl)
	{
	    // Load PDF in embeded WebView using google doc
	    String url = "http://docs.google.com/gview?embedded=true&url=" + pdfurl;
	    // The given address is appended as is to the viewer's url parameter.
	    wv_imp_link.getSettings().setJavaScriptEnabled(true);
	    wv_imp_link.loadUrl(url);
	}
	class MyWebClient extends WebViewClient
	{
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url)
	    {
	        view.loadUrl(url);
	        // The page is already loaded above; the superclass result is returned afterwards.
	        return super.shouldOverrideUrlLoading(view, url);
	    }
	}
}
