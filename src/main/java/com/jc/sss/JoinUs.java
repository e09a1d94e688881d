/*
 * Shows two image tiles and, when the device reports a connected network, opens JoinUsLinks or
 * JoinUsPdf for the tapped one. Offline, it only shows a centered toast built from R.layout.toast.
 * onCreate must set this activity as the click listener of both tiles, because onClick picks the
 * target by the tapped view's id.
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

/**
 * Two tiles: joining online (JoinUsLinks) and the membership form (JoinUsPdf).
 */
public class JoinUs extends ActionBarActivity implements OnClickListener {

	/**
	 * Both tiles are looked up in onCreate after setContentView, and both use this activity as
	 * their listener.
	 */
	ImageView imv_join_online,imv_join_form;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_us);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		imv_join_online=(ImageView)findViewById(R.id.imv_join_online);
		imv_join_form=(ImageView)findViewById(R.id.imv_join_form);
		
		imv_join_online.setOnClickListener(this);
		imv_join_form.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View arg0) {
		
		// The pages are on the web: offline, only the toast shows and no screen opens.
		if(isNetworkAvailable())
		{
		// An id that matches neither case falls through the switch, so a connected tap on any
		// other view starts nothing.
		switch(arg0.getId())
		{
		case R.id.imv_join_online:
			startActivity(new Intent(getApplicationContext(), JoinUsLinks.class));
			break;
		case R.id.imv_join_form:
			startActivity(new Intent(getApplicationContext(), JoinUsPdf.class));
			break;
		}
		}
		else
			showCustomAlert();
	}
	

	/**
	 * Gives true only when an active network exists and is connected. When there is no active
	 * network, getActiveNetworkInfo returns null, and that counts as offline.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
public void showCustomAlert()
{
	Context context=getApplicationContext();
	LayoutInflater inflater = getLayoutInflater();
	// The toast's whole look comes from R.layout.toast. The view is inflated with no parent and
	// handed to the toast through setView.
	View toastView=inflater.inflate(R.layout.toast, null);
	Toast toast = new Toast(context);
	toast.setView(toastView);
	toast.setGravity(Gravity.CENTER, 0, 0);
	toast.setDuration(Toast.LENGTH_SHORT);
	toast.show();
}

}
