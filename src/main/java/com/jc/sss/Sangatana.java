/*
 * Shows three images that each start one activity when tapped: imv_pradesh starts PradeshMembers,
 * imv_jila starts JilaMembers and imv_mandal starts Mandalmembers. The intents carry no extras, so
 * nothing is passed to the started screen through them.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;

public class Sangatana extends ActionBarActivity {
	ImageView imv_pradesh, imv_jila, imv_mandal;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sangatana);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);

		imv_pradesh = (ImageView) findViewById(R.id.imv_pradesh);
		imv_jila = (ImageView) findViewById(R.id.imv_jila);
		imv_mandal = (ImageView) findViewById(R.id.imv_mandal);

		imv_pradesh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The intent is built from the application context and holds only the target
				// class.
				startActivity(new Intent(getApplicationContext(),
						PradeshMembers.class));
			}
		});

		imv_jila.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(getApplicationContext(),
						JilaMembers.class));
			}
		});
		imv_mandal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(getApplicationContext(),
						Mandalmembers.class));
			}
		});

	}

}
