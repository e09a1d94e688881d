package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class SplashScreen extends ActionBarActivity {

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		ActionBar actionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(
				Color.parseColor("#278D27"));
		actionBar.setBackgroundDrawable(colorDrawable);
		
		// Waits 3000 ms off the UI thread, then finishes this screen and starts MainActivity. The
		// finally block makes this hand-off run even if the sleep is interrupted, unless the user
		// already left with back during the wait.
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(3000);
					
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					if (!isFinishing()) {
						finish();
						startActivity(new Intent(getApplicationContext(),
								MainActivity.class));
					}
				}
			}
		};
		splashThread.start();
	}
}
