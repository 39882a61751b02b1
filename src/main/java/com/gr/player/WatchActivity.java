/*
 * Sets up the watch screen: binds its views, initializes Firebase and the Mobile Ads SDK, requests
 * an interstitial ad, styles the texts with bundled fonts and then swaps the loading layout for
 * the content layout. onCreate must call bindViews before setupContent, because setupContent
 * styles views that bindViews looks up.
 */
package com.gr.player;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;

public class WatchActivity extends AppCompatActivity {

   LinearLayout loadingLayout;
   LinearLayout contentLayout;
   /**
    * Field names differ from their view ids: headerLayout binds rootLayout and pulseLayout binds
    * splashLayout.
    */
   private LinearLayout headerLayout;
    private LinearLayout controlsLayout;
   
   private LinearLayout fadeLayout;
   private LinearLayout pulseLayout;
   
   private LinearLayout footerLayout;
   private ImageView logoView;
   
    private TextView titleView;
    private TextView subtitleView;
    private TextView captionView;
    private MaterialButton startButton;
    private ProgressBar progressBar;
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch);
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(WatchActivity.this);
        MobileAds.initialize(this);
        setupContent();
    }
    
 
        
        private void bindViews(Bundle savedInstanceState){
    
        headerLayout = findViewById(R.id.rootLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        contentLayout = findViewById(R.id.contentLayout);
        controlsLayout = findViewById(R.id.controlsLayout);
        
        logoView = findViewById(R.id.logoImage);
        
        titleView = findViewById(R.id.titleText);
        subtitleView = findViewById(R.id.descriptionText);
        pulseLayout = findViewById(R.id.splashLayout);
        
        fadeLayout = findViewById(R.id.fadeLayout);
        footerLayout = findViewById(R.id.footerLayout);
        
        startButton = findViewById(R.id.startButton);
        progressBar = findViewById(R.id.progress_bar);
        captionView = findViewById(R.id.captionText);
        
        startButton.setOnClickListener(new AdShowClickListener(this));
        
        }
        
        private void setupContent(){
        
        MobileAds.initialize(WatchActivity.this, new AdInitListener(this));
        this.loadInterstitialAd();
        this.applyLineSpacing(subtitleView, 1.8);
        
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        subtitleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        captionView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        startButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        
        // The switch happens only after the ad request is issued and the fonts are set, so the
        // loading layout covers the screen until then.
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        
        }
        
        public void applyLineSpacing(TextView textView, double spacing) {
    		// Both the extra and the multiplier get the same value, so with 1.8 a 30 px line
    		// becomes 30 × 1.8 + 1.8 = 55.8 px.
    		textView.setLineSpacing((float) spacing, (float) spacing);
		}
	InterstitialAd interstitialAd;
        /**
         * The result goes to WatchAdLoadCallback. This method does not assign interstitialAd.
         */
        private void loadInterstitialAd(){
		// InterstitialAd.load returns at once; the ad or the failure arrives later, so no ad is
		// ready when setupContent finishes.
		InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 
			new AdRequest.Builder().build(), new WatchAdLoadCallback(this));}
			Intent intent = new Intent();
}
