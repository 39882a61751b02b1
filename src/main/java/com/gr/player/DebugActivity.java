/*
 * Shows its layout, starts Firebase and the Mobile Ads SDK, then opens MainActivity and finishes
 * itself, so it only acts as a pass-through step.
 */
package com.gr.player;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

/**
 * DebugActivity - Initializes Firebase and ads, then forwards straight to MainActivity
 */
public class DebugActivity extends AppCompatActivity {
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug);
		restoreState(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		openMainActivity();
	}

	private void restoreState(Bundle savedInstanceState) {
	}

	private void openMainActivity() {
		intent.setClass(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		// Finishing right after startActivity keeps this screen off the back stack, so Back in
		// MainActivity does not return here.
		finish();
	}
	
}
