/*
 * Shows three guide tiles. When online, a tap stores the tile's number, 1 to 3, in the static
 * marg_ref and then opens MargadarsiLink, which reads that shared value. Offline, only the custom
 * toast from R.layout.toast appears and marg_ref keeps its old value. The Intent carries no extra,
 * so the static field is the only way the choice reaches the next screen, and it must be set
 * before startActivity.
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
 * The three guides. A tap sets marg_ref and opens MargadarsiLink, which loads that guide's page
 * and resets the value.
 */
public class Margadharsya extends ActionBarActivity implements OnClickListener {

	// 1 = Deendayal Upadhyaya, 2 = Syama Prasad Mookerjee, 3 = Kushabhau Thakre; read and reset by MargadarsiLink
	static int marg_ref=0;
	/**
	 * Found in onCreate, and each one uses this activity as its click listener.
	 */
	ImageView imv_deendayal,imv_syamaprasad,imv_kushabhau;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_margadharsya);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		imv_deendayal=(ImageView)findViewById(R.id.imv_deendayal);
		imv_syamaprasad=(ImageView)findViewById(R.id.imv_syamaprasad);
		imv_kushabhau=(ImageView)findViewById(R.id.imv_kushabhau);
		
		imv_deendayal.setOnClickListener(this);
		imv_syamaprasad.setOnClickListener(this);
		imv_kushabhau.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View arg0) {
		
		// The pages are on the web: offline, only the toast shows and no screen opens.
		if(isNetworkAvailable())
		{
		// A connected tap on a view with any other id leaves marg_ref unchanged but still opens
		// MargadarsiLink, because startActivity comes after the switch.
		switch(arg0.getId())
		{
		case R.id.imv_deendayal:
			marg_ref=1;
			break;
		case R.id.imv_syamaprasad:
			marg_ref=2;
			break;
		case R.id.imv_kushabhau:
			marg_ref=3;
			break;
		}
		// The Intent names only the class, so MargadarsiLink learns which guide to show from
		// marg_ref alone.
		startActivity(new Intent(getApplicationContext(), MargadarsiLink.class));
		}
		else
			showCustomAlert();
	}
	

	/**
	 * Counts a null active network as offline. Otherwise it reports whether that network is
	 * connected.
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
	// The layout is inflated without a parent and becomes the whole toast view, centered, for
	// LENGTH_SHORT.
	View toastView=inflater.inflate(R.layout.toast, null);
	Toast toast = new Toast(context);
	toast.setView(toastView);
	toast.setGravity(Gravity.CENTER, 0, 0);
	toast.setDuration(Toast.LENGTH_SHORT);
	toast.show();
}

}
