/*
 * Lists four state-level member categories and records the tapped one in the static
 * pradesh_memb_position before starting StateLeadersLink. StateLeadersLink reads that value to
 * pick the web page to load and then resets it to 0. A tap goes ahead only when a connected
 * network is reported; otherwise a custom toast is shown.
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

public class PradeshMembers extends ActionBarActivity {

	ListView lv_prades_members;
	/**
	 * Static so StateLeadersLink can read it after startActivity; 0 means no choice is pending,
	 * and 1 to 4 map to list rows 0 to 3.
	 */
	static int pradesh_memb_position = 0;
	/**
	 * Row labels; the array length fixes the row count at four.
	 */
	String[] NationalL = { "प्रदेश अध्यक्ष", "प्रदेश कार्य समिति", "मोर्चा",
			"प्रकोष्ठ" };

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pradesh_members);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);

		lv_prades_members = (ListView) findViewById(R.id.lv_pradesh_members);

		lv_prades_members.setAdapter(new MemberListAdapter());

		lv_prades_members.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (isNetworkAvailable()) {
					// Positions are offset by one, so a tap on the third row (position 2) stores
					// 3.
					if (position == 0) {
						pradesh_memb_position = 1;

					}
					if (position == 1) {
						pradesh_memb_position = 2;

					}
					if (position == 2) {
						pradesh_memb_position = 3;

					}
					if (position == 3) {
						pradesh_memb_position = 4;

					}

					startActivity(new Intent(getApplicationContext(),
							StateLeadersLink.class));
				} else {

					showCustomAlert();
				}
			}

		});

	}

	/**
	 * Builds rows straight from NationalL. getItem and getItemId return placeholders because the
	 * click listener uses only the position.
	 */
	class MemberListAdapter extends BaseAdapter {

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

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Each call inflates a new row and fills in the label at position plus the same two
			// images.
			View myView = getLayoutInflater().inflate(R.layout.stateleaders,
					null);
			TextView t = (TextView) myView.findViewById(R.id.textView1);
			ImageView imv1 = (ImageView) myView.findViewById(R.id.imv_n_l);
			ImageView imv2 = (ImageView) myView.findViewById(R.id.imv_lotus);
			t.setText(NationalL[position]);
			imv1.setImageResource(R.drawable.lotus1);
			imv2.setImageResource(R.drawable.lotus);

			return myView;
		}
	}

	/**
	 * Returns false when there is no active network (getActiveNetworkInfo gives null) or when that
	 * network is not connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Shows the inflated R.layout.toast view as a long, centered toast; no text is set from code.
	 */
	public void showCustomAlert() {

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
