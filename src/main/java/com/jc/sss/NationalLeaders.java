/*
 * Lists five leader rows built from two parallel arrays, giving each row a name and a drawable. An
 * online tap stores the row index in the static l_position before opening Leaders_link. The names
 * array drives getCount, so every row index must also be valid in nationa_leaders; a shorter image
 * array would throw ArrayIndexOutOfBoundsException in getView. Offline taps show a centered long
 * toast and leave l_position as it was.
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

public class NationalLeaders extends ActionBarActivity {

	/**
	 * Order matters: the row index, the image index and the stored l_position all refer to the
	 * same position in this array.
	 */
	String[] NationalL={
			"Shri. Atal Bihari Vajpayee","Shri. L.K Advani","Shri. Amit Shah","Shri. Narendra Modi","Presidents"
			};
	
	/**
	 * Parallel to NationalL. The fifth entry reuses lotus1, the image Mandalmembers shows on every
	 * row.
	 */
	int[] nationa_leaders={
			R.drawable.atal,
			R.drawable.lkadvani,
			R.drawable.amitshah,
			R.drawable.modi,
			R.drawable.lotus1,
			};
	
	
	ListView lv_stateL;
	/**
	 * Zero-based and static, so its starting value of 0 is the same as a tap on the first row.
	 */
	static int l_position=0;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_national_leaders);

		final ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		
		lv_stateL=(ListView)findViewById(R.id.lv_nationalLeaders);
		
		lv_stateL.setAdapter(new LeaderListAdapter());
		
		lv_stateL.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				if(isNetworkAvailable())
				{
				// These checks amount to l_position = position for rows 0 to 4. Any higher row keeps
				// the previous value.
				if(position==0)
					l_position=0;
				if(position==1)
					l_position=1;
				if(position==2)
					l_position=2;	
				if(position==3)
					l_position=3;
				if(position==4)
					l_position=4;
				
				
				// Started after l_position is set, so the next screen reads this tap's row.
				startActivity(new Intent(getApplicationContext(), Leaders_link.class));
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
	
	
	class LeaderListAdapter extends BaseAdapter {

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

			// A fresh row is inflated on each call; arg1 is not reused.
			View myview=getLayoutInflater().inflate(R.layout.nationall, null);
			TextView t=(TextView)myview.findViewById(R.id.textView1);
			
			ImageView imv1=(ImageView)myview.findViewById(R.id.imv_n_l);
			ImageView imv2=(ImageView)myview.findViewById(R.id.imv_lotus);
			
			t.setText(NationalL[position]);
			
			// Example: row 3 shows NationalL[3] with the drawable nationa_leaders[3].
			imv1.setImageResource(nationa_leaders[position]);
			imv2.setImageResource(R.drawable.lotus);
			
			return myview;
		
		}
	}
	


}
