/*
 * Shows a fixed list of three committee titles. When a row is tapped while a network connection is
 * active, it stores the chosen row in a static field and opens StateLeadersLink; offline, it shows
 * a centered custom toast instead. The inner adapter builds each row from the same title array the
 * click positions refer to, so the list order decides the stored value.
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

public class JilaMembers extends ActionBarActivity {
	ListView lv_jila_members;
	/**
	 * Three row titles in display order; positions 0 to 2 map to stored values 1 to 3.
	 */
	String NationalL[]={"जिला कार्य समिति","मोर्चा","प्रकोष्ठ"};
	/**
	 * Static so the choice outlives this activity instance. It remains 0 until a row is tapped
	 * while online.
	 */
	static int jila_memb_position=0;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jila_members);
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		lv_jila_members=(ListView)findViewById(R.id.lv_jila_members);
		lv_jila_members.setAdapter(new JilaMembersAdapter());
		
		lv_jila_members.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Without a network, neither the stored position nor the next screen changes.
				if(isNetworkAvailable()){
					// Each branch stores position plus one; for example, tapping the second row
					// (position 1) stores 2. The checks are exclusive, and all three rows are
					// covered.
					if(position==0)
					{
						jila_memb_position=1;
					}
					if(position==1)
					{
						jila_memb_position=2;
					}
					if(position==2)
					{
						jila_memb_position=3;
					}
					// Started only after the static field is written, so the chosen value is
					// already set when StateLeadersLink starts.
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
		// A null result means no active network, and the check returns false for it.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	public void showCustomAlert() {
		Context context = getApplicationContext();
		LayoutInflater li = getLayoutInflater();
		// The custom layout is used as the toast's entire view, centered and shown for the long
		// duration.
		View layout = li.inflate(R.layout.toast,null);
		
		Toast toast = new Toast(context);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
	

	class JilaMembersAdapter extends BaseAdapter{
		public int getCount() {
			// Equals the title array length, three here, so every title gets a row.
			return NationalL.length;
		}
		public Object getItem(int arg0) {
			// Item and id are not used; clicks are resolved by position only.
			return null;
		}
		public long getItemId(int position) {
			return 0;
		}
		@SuppressLint("ViewHolder") public View getView(int position, View arg1, ViewGroup arg2) {
			// Builds a new row on each call rather than reusing the passed-in view, sets the title
			// for this position and loads the same two images into every row.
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
