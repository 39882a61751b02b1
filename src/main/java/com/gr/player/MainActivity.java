package com.gr.player;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MainActivity - Forwards an incoming link to WatchActivity or shows the splash animation
 */
public class MainActivity extends AppCompatActivity {
	
	private LinearLayout rootLayout;
	LinearLayout splashLayout;
	ImageView logoImage;
	TimerTask splashTask;
	Timer timer = new Timer();
	private String link = "";
	private String userAgent = "";
	private String referer = "";
	private String cookies = "";
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private Intent intent = new Intent();
	ObjectAnimator alphaAnimator = new ObjectAnimator();
	ObjectAnimator growXAnimator = new ObjectAnimator();
	ObjectAnimator growYAnimator = new ObjectAnimator();
	ObjectAnimator shrinkYAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		routeByIntent();
	}

	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
		splashLayout = (LinearLayout) findViewById(R.id.splashLayout);
		logoImage = (ImageView) findViewById(R.id.logoImage);
	}
	
	/**
	 * Routes user based on intent data
	 * If link is provided: open WatchActivity
	 * If no link: show splash screen
	 */
	private void routeByIntent() {
		// A missing link or user agent becomes the marker "Empty", and a link containing that text
		// anywhere is treated as missing. Referer and cookies default to "".
		if (getIntent().getStringExtra("Gr-11") == null) {
			link = "Empty";
		} else {
			link = getIntent().getStringExtra("Gr-11");
		}
		if (getIntent().getStringExtra("Gr-22") == null) {
			userAgent = "Empty";
		} else {
			userAgent = getIntent().getStringExtra("Gr-22");
		}
		if (getIntent().getStringExtra("Gr-33") == null) {
			referer = "";
		} else {
			referer = getIntent().getStringExtra("Gr-33");
		}
		if (getIntent().getStringExtra("Gr-44") == null) {
			cookies = "";
		} else {
			cookies = getIntent().getStringExtra("Gr-44");
		}
		// The four values are forwarded under plain keys. finish() keeps this screen off the back
		// stack.
		if (!link.contains("Empty")) {
			intent.setClass(getApplicationContext(), WatchActivity.class);
			intent.putExtra("link", link);
			intent.putExtra("userAgent", userAgent);
			intent.putExtra("referer", referer);
			intent.putExtra("cookies", cookies);
			startActivity(intent);
			finish();
		} else {
			// The splash fades in over 500 ms. SplashAnimationTimerTask fires after 2000 ms on the Timer's
			// own thread, not the UI thread.
			splashLayout.setBackground(new GradientBuilder(this).setRadiusAndColor(555, -1));
			
			alphaAnimator.setTarget(splashLayout);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setFloatValues(0, 1);
			alphaAnimator.setDuration(500);
			alphaAnimator.start();
			
			splashTask = new SplashAnimationTimerTask(this);
			timer.schedule(splashTask, 2000);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the timer's thread, and any splash step not yet run, with this screen.
		timer.cancel();
	}
	
}
