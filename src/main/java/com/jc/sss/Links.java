/*
 * Shows five labels in a list and, when a row is tapped while the device has a connected network,
 * stores the row index in the static link_position and opens LinksLinks, which reads that field to
 * choose the page to load. With no connection, a centered custom toast appears instead and nothing
 * is stored. The static field is the only handoff between the two screens, so it must be set
 * before startActivity runs.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Links extends ActionBarActivity {

	/**
	 * Order matters: each index is the value LinksLinks maps to a page, so a new entry needs a
	 * matching branch there.
	 */
	String NationalL[] = {"BJP India","BJP Chhattisgarh","Shri. Narendra Modi PM","Shri. Amit Shah","Dr.Raman Singh CM"}; 
	/**
	 * Static so LinksLinks can read it without an Intent extra; it keeps its last value between
	 * taps and starts at 0.
	 */
	static int link_position=0;
	ListView lv_imp_link;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_links);
		
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		lv_imp_link = (ListView)findViewById(R.id.lv_imp_links);
		
		lv_imp_link.setAdapter(new NationalLinkAdapter());
		
		lv_imp_link.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) 
			{
				// Connectivity is checked on every tap, not once at creation.
				if(isNetworkAvailable())
				{
					// getCount is 5, so positions run 0 to 4 and each maps to the same number,
					// e.g. tapping the third row gives position 2 and link_position 2.
					if(position==0)
					{
						link_position=0;
					}
					if(position==1)
					{
						link_position=1;
					}
					if(position==2)
					{
						link_position=2;
					}
					if(position==3)
					{
						link_position=3;
					}
					if(position==4)
					{
						link_position=4;
					}
					
					
					startActivity(new Intent(getApplicationContext(),LinksLinks.class));
				}
				else
				{
					showCustomAlert();
				}
			}
		});
		
	}
	/**
	 * False when there is no active network at all, and also when one exists but is not connected.
	 */
	private boolean isNetworkAvailable()
	{
	    ConnectivityManager connectivityManager         = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	

	public void showCustomAlert()
	{
	  	Context context = getApplicationContext();
		LayoutInflater inflater = getLayoutInflater();
		View customToastroot = inflater.inflate(R.layout.toast, null);
		
		Toast customtoast = new Toast(context);
		customtoast.setView(customToastroot);
		customtoast.setGravity(Gravity.CENTER, 0, 0);
		customtoast.setDuration(Toast.LENGTH_LONG);
		customtoast.show();
	}
	
	class NationalLinkAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			// The row count comes straight from the label array, keeping rows and labels in step.
			return NationalL.length;
		}

		@Override
		public Object getItem(int arg0)
		{
			// The click handler uses only the position, so this null item and the constant id
			// below are never consulted in this code.
			return null;
		}

		@Override
		public long getItemId(int arg0)
		{
			return 0;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) 
		{
			// A new row is inflated on every call and the recycled view passed in is discarded.
			arg1 = getLayoutInflater().inflate(R.layout.nationall, null);
			TextView t = (TextView) arg1.findViewById(R.id.textView1);
			ImageView imv1 = (ImageView) arg1.findViewById(R.id.imv_n_l);
			ImageView imv2 = (ImageView) arg1.findViewById(R.id.imv_lotus);
			
			
			
			t.setText(NationalL[arg0]);
			
			
			imv1.setImageResource(R.drawable.links);
			imv2.setImageResource(R.drawable.lotus);
			
			
			return arg1;
		}
		
	}
	

}
