/*
 * Shows five image buttons, each opening a different screen, with the activity itself as the
 * single click listener. Every click first checks for an active, connected network. When offline
 * it shows a short centered custom toast instead of navigating. Dispatch is by view id, so a new
 * button needs both a listener registration in onCreate and a case in onClick.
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

public class Media extends ActionBarActivity implements OnClickListener {

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		imv_news=(ImageView)findViewById(R.id.imv_news);
		imv_press=(ImageView)findViewById(R.id.imv_press);
		imv_photog=(ImageView)findViewById(R.id.imv_photog);
		imv_videog=(ImageView)findViewById(R.id.imv_videog);
		imv_download=(ImageView)findViewById(R.id.imv_download);
		
		
		// All five buttons share this listener; onClick tells them apart by id.
		imv_news.setOnClickListener(this);
		imv_press.setOnClickListener(this);
		imv_photog.setOnClickListener(this);
		imv_videog.setOnClickListener(this);
		imv_download.setOnClickListener(this);
		
	}

	/**
	 * Button references, assigned in onCreate before any click can arrive.
	 */
	ImageView imv_news,imv_press,imv_photog,imv_videog,imv_download;
	@Override
	public void onClick(View arg0) {
		
		if(isNetworkAvailable())
		{
		// Ids without a case fall through the switch and open nothing.
		switch(arg0.getId())
		{
		case R.id.imv_news:
			startActivity(new Intent(getApplicationContext(), News.class));
			break;
		case R.id.imv_press:
			startActivity(new Intent(getApplicationContext(), PressReleases.class));
			break;
		case R.id.imv_photog:
			startActivity(new Intent(getApplicationContext(), Images.class));
			break;
		case R.id.imv_videog:
			startActivity(new Intent(getApplicationContext(), Videos.class));
			break;
		case R.id.imv_download:
			startActivity(new Intent(getApplicationContext(), Downloads.class));
			break;			
		}
		}
		else
			showCustomAlert();
				
		
	}
	
	
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // False when there is no active network or when it is not yet connected.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
public void showCustomAlert()
{
	Context context=getApplicationContext();
	LayoutInflater inflater = getLayoutInflater();
	View toastView=inflater.inflate(R.layout.toast, null);
	Toast toast = new Toast(context);
	toast.setView(toastView);
	toast.setGravity(Gravity.CENTER, 0, 0);
	// Short duration here, while the list screens show the same toast for the long one.
	toast.setDuration(Toast.LENGTH_SHORT);
	toast.show();
}

	
}
