/*
 * Lists three category labels, each row with the same two lotus images, and hands a tap on to
 * StateLeadersLink through the static mandal_memb_position. The click handler first checks for an
 * active connection. When offline, a tap only shows a centered custom toast and leaves the static
 * value as it was. When online, the zero-based row becomes a one-based code, written before
 * startActivity because the static field is the only value passed between the two screens.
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

public class Mandalmembers extends ActionBarActivity {

	/**
	 * Row labels; their length sets the row count, so positions run 0 to 2.
	 */
	String[] NationalL={
			"मंडल कार्यकारिणी","मोर्चा","प्रकोष्ठ"
			};
	
	ListView lv_mandal_members;
	/**
	 * Static so another activity can read it. It is 0 until the first online tap, then 1 to 3, and
	 * it keeps its last value between visits.
	 */
	static int mandal_memb_position=0;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mandalmembers);
		
		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		lv_mandal_members=(ListView)findViewById(R.id.lv_mandal_members);
		
		lv_mandal_members.setAdapter(new MandalListAdapter());
		
		lv_mandal_members.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				if(isNetworkAvailable())
				{
				// Row 0 gives 1, row 1 gives 2 and row 2 gives 3; with three rows no other
				// position can arrive.
				if(position==0)
					mandal_memb_position=1;
				if(position==1)
					mandal_memb_position=2;
				if(position==2)
					mandal_memb_position=3;
				
				// Launched only after the code is stored, so the new screen sees this tap's
				// choice.
				startActivity(new Intent(getApplicationContext(), StateLeadersLink.class));
				}
				else
					showCustomAlert();
			}
		});
		
	}

	
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // A null NetworkInfo means there is no active network, which also counts as offline.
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
	toast.setDuration(Toast.LENGTH_LONG);
	toast.show();
}
	
	
	class MandalListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			
			return NationalL.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("ViewHolder") @Override
		public View getView(int position, View arg1, ViewGroup arg2) {

			// Each call inflates a new row and ignores the recycled view arg1; only the label
			// differs between rows.
			View myview=getLayoutInflater().inflate(R.layout.stateleaders, null);
			TextView t=(TextView)myview.findViewById(R.id.textView1);
			
			ImageView imv1=(ImageView)myview.findViewById(R.id.imv_n_l);
			ImageView imv2=(ImageView)myview.findViewById(R.id.imv_lotus);
			
			t.setText(NationalL[position]);
			
			imv1.setImageResource(R.drawable.lotus1);
			imv2.setImageResource(R.drawable.lotus);
			
			return myview;
		
		}
	}

}
