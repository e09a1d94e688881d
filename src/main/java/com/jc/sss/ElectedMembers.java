/*
 * Shows a fixed list of eight office titles. When a row is tapped while a network connection is
 * active, it records the row in a static field and opens StateLeadersLink; without a connection it
 * shows a centered custom toast instead. The inner adapter builds the rows from the same title
 * array whose positions the click handler maps, so row order and stored value stay aligned.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class ElectedMembers extends ActionBarActivity {
	ListView lv_elected_members;
	/**
	 * Row titles in display order. Each position maps to a stored value from 1 to 8, so reordering
	 * or adding entries changes what a tap records.
	 */
	String NationalL[]={"मुख्यमंत्री","मंत्री","MP's(लोकसभा सदस्य)","MP's (राजसभा सदस्य)","विधायक","जिला पंचायत","नगरीय निकाय पद आधिकारी","मंडल आयोग पद आधिकारी"};
	/**
	 * Static, so it holds the last choice across activity instances. It stays 0 until the first
	 * tap made while online.
	 */
	static int elected_memb_position=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_elected_members);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		lv_elected_members=(ListView)findViewById(R.id.lv_elected_members);
		lv_elected_members.setAdapter(new ElectedMembersAdapter());
		
		lv_elected_members.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Offline taps leave the stored position unchanged and do not start the next
				// activity.
				if(isNetworkAvailable()){
					// Each branch stores position plus one; for example, tapping the third row
					// (position 2) stores 3. The checks are exclusive, so exactly one matches for
					// each of the eight rows.
					if(position==0)
					{
						elected_memb_position=1;
					}
					if(position==1)
					{
						elected_memb_position=2;
					}
					if(position==2)
					{
						elected_memb_position=3;
					}
					if(position==3)
					{
						elected_memb_position=4;
					}
					if(position==4)
					{
						elected_memb_position=5;
					}
					if(position==5)
					{
						elected_memb_position=6;
					}
					if(position==6)
					{
						elected_memb_position=7;
					}
					if(position==7)
					{
						elected_memb_position=8;
					}
					
					// Runs only after the static field is written, so the chosen value is already
					// set when StateLeadersLink starts.
					startActivity(new Intent(getApplicationContext(),StateLeadersLink.class));
				}
				else
				{
					showCustomAlert();
				}
			}
		});
		
	}
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and the null check turns
		// that into false.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	
	public void showCustomAlert() {
		Context context = getApplicationContext();
		LayoutInflater li = getLayoutInflater();
		// The custom layout becomes the whole toast view, centered on screen and shown for the
		// long duration.
		View layout = li.inflate(R.layout.toast,null);
		
		Toast toast = new Toast(context);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	class ElectedMembersAdapter extends BaseAdapter{
		/**
		 * The row count follows the title array, so it always equals its length, eight here.
		 */
		public int getCount() {
			return NationalL.length;
		}
		public Object getItem(int arg0) {
			// Items and ids are never read; the click handler works from the position alone.
			return null;
		}
		public long getItemId(int position) {
			return 0;
		}
		@SuppressLint("ViewHolder") public View getView(int position, View arg1, ViewGroup arg2) {
			// Inflates a new row on every call instead of reusing the passed-in view, then sets
			// this position's title and the same two images.
			View vView=getLayoutInflater().inflate(R.layout.stateleaders, null);
			TextView t=(TextView)vView.findViewById(R.id.textView1);
			ImageView imv1=(ImageView)vView.findViewById(R.id.imv_n_l);
			ImageView imv2=(ImageView)vView.findViewById(R.id.imv_lotus);
			t.setText(NationalL[position]);
			imv1.setImageResource(R.drawable.lotus1);
			imv2.setImageResource(R.drawable.lotus);
			return vView;
		}
	}
	
	
}
