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
 * Three manifesto tiles: Lok Sabha, Vidhan Sabha and urban bodies. A tap sets manifesto_ref and
 * opens Manifestpdf, which loads the matching page and resets the value.
 */
public class Manifest extends ActionBarActivity implements OnClickListener {

	// 1 = Lok Sabha, 2 = Vidhan Sabha, 3 = urban bodies; read and reset by Manifestpdf
	static int manifesto_ref=0;
	ImageView imv_loksabha,imv_vidhansabha,imv_nagriya_nikay;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manifest);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		imv_loksabha=(ImageView)findViewById(R.id.imv_loksabha);
		imv_vidhansabha=(ImageView)findViewById(R.id.imv_vidhansabha);
		imv_nagriya_nikay=(ImageView)findViewById(R.id.imv_nagriya_nikay);
		
		imv_loksabha.setOnClickListener(this);
		imv_vidhansabha.setOnClickListener(this);
		imv_nagriya_nikay.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View arg0) {
		
		// The pages are on the web: offline, only the toast shows and no screen opens.
		if(isNetworkAvailable())
		{
		switch(arg0.getId())
		{
		case R.id.imv_loksabha:
			manifesto_ref=1;
			break;
		case R.id.imv_vidhansabha:
			manifesto_ref=2;
			break;
		case R.id.imv_nagriya_nikay:
			manifesto_ref=3;
			break;
		}
		startActivity(new Intent(getApplicationContext(), Manifestpdf.class));
		}
		else
			showCustomAlert();
	}
	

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
	View toastView=inflater.inflate(R.layout.toast, null);
	Toast toast = new Toast(context);
	toast.setView(toastView);
	toast.setGravity(Gravity.CENTER, 0, 0);
	toast.setDuration(Toast.LENGTH_SHORT);
	toast.show();
}

}
