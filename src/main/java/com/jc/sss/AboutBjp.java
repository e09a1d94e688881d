/*
 * Shows a menu of eight clickable images, each leading to a content screen. A single click handler
 * maps each image's id to a destination. Most images store a page code in the static aboutbjp_ref
 * and then start AboutBjpPdf, which reads that code in its onCreate to choose what to load. Two
 * images open their own activities instead. The two codes that lead to remote pages are stored
 * only after a connectivity check; when offline, a centered custom toast appears and nothing
 * starts.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

public class AboutBjp extends ActionBarActivity implements OnClickListener {

	/**
	 * Every one of these images uses this activity as its click listener, so all taps arrive in
	 * onClick.
	 */
	ImageView about_bjp_history,about_bjp_india,about_bjp_cg,about_bjp_mission
	          ,about_bjp_commitmnts,about_bjp_constitutional,about_bjp_philospphy,about_bjp_margadharshya;
	// Selects the page that AboutBjpPdf loads
	static int aboutbjp_ref=0;

	@SuppressLint("NewApi")
	int dialog_ref = 0;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about_bjp);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));

		// The casts assume each id in activity_about_bjp is an ImageView; an id missing from the
		// layout leaves its field null, and the setOnClickListener call below then throws.
		about_bjp_history=(ImageView) findViewById(R.id.aboutbjphistory);
		about_bjp_india=(ImageView) findViewById(R.id.aboutbjpindia);
		about_bjp_cg=(ImageView) findViewById(R.id.aboutbjpcg);
		about_bjp_mission=(ImageView) findViewById(R.id.aboutbjpmission);
		about_bjp_commitmnts=(ImageView) findViewById(R.id.aboutbjpcommitments);
		about_bjp_constitutional=(ImageView) findViewById(R.id.constitutional);
		about_bjp_philospphy=(ImageView) findViewById(R.id.philosophy);
		about_bjp_margadharshya=(ImageView) findViewById(R.id.margadharshya);

		about_bjp_history.setOnClickListener(this);
		about_bjp_india.setOnClickListener(this);
		about_bjp_cg.setOnClickListener(this);
		about_bjp_mission.setOnClickListener(this);
		about_bjp_commitmnts.setOnClickListener(this);
		about_bjp_constitutional.setOnClickListener(this);
		about_bjp_philospphy.setOnClickListener(this);
		about_bjp_margadharshya.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Codes 1, 3, 4 and 5 open at once; codes 2 and 6 are reached only when a network is
		// present.
		switch (v.getId()) {
		case R.id.aboutbjphistory:
			// The code must be stored before startActivity, because AboutBjpPdf reads the static
			// value when it is created.
			aboutbjp_ref=1;
			startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			break;
		case R.id.aboutbjpindia:
			// When offline, aboutbjp_ref keeps whatever value it had before and no activity is
			// started.
			if(isNetworkAvailable())
			{
				aboutbjp_ref=2;
				startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			}else
				showCustomAlert();

			break;
		case R.id.aboutbjpcg:
			aboutbjp_ref=3;
			startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			break;

		case R.id.aboutbjpmission:
			aboutbjp_ref=4;
			startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			break;
		case R.id.constitutional:
			if(isNetworkAvailable())
			{
				aboutbjp_ref=6;
				startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			}else
				showCustomAlert();

			break;

		// Philosophy and Margadharsya are separate screens, so aboutbjp_ref is left unchanged for
		// them.
		case R.id.philosophy:
			startActivity(new Intent(getApplicationContext(), Philosophy.class));
			break;

		case R.id.aboutbjpcommitments:
			aboutbjp_ref=5;
			startActivity(new Intent(getApplicationContext(), AboutBjpPdf.class));
			break;

		case R.id.margadharshya:
			startActivity(new Intent(getApplicationContext(), Margadharsya.class));
			break;
		default:
			break;
		}
	}

	/**
	 * True only when there is an active network that reports itself connected;
	 * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = 
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * Inflates R.layout.toast without a parent and shows it as a long toast centered on screen;
	 * the layout supplies all the content, so callers pass nothing.
	 */
	public void showCustomAlert()
	{
		Context context = getApplicationContext();
		
		LayoutInflater inflater = getLayoutInflater();
		
		View layout = inflater.inflate(R.layout.toast, null);

		Toast toast = new Toast(context);
		
		toast.setView(layout);
		
		 toast.setGravity(Gravity.CENTER, 0, 0);
		 toast.setDuration(Toast.LENGTH_LONG);
		 toast.show(); 
		
	}

}
