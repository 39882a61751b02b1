/*
 * Shows the privacy policy screen: it sets up a toolbar with an up arrow, binds the layout's text
 * views, and attaches click listeners to four link texts. The up arrow and each link are handled
 * by listener classes that receive this activity, while the other text views are only bound here.
 * Firebase and the Mobile Ads SDK are started after the views are bound.
 */
package com.gr.player;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

public class PrivacyActivity extends AppCompatActivity {
	
	private AppBarLayout appBar;
	private CoordinatorLayout coordinator;
	private Toolbar toolbar;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private TextView policyText1;
	private TextView policyText2;
	private TextView policyText3;
	private TextView policyText4;
	/**
	 * These four text views are the only ones in this class that get click listeners; the policy
	 * texts around them are only looked up.
	 */
	private TextView privacyLinkText;
	private TextView termsLinkText;
	private TextView contactLinkText;
	private TextView supportLinkText;
	private TextView policyText5;
	private TextView policyText6;
	private TextView policyText7;
	private TextView policyText8;
	private TextView policyText9;
	private TextView policyText10;
	private TextView policyText11;
	private TextView policyText12;
	private TextView policyText13;
	private TextView policyText14;
	private TextView policyText15;
	private TextView policyText16;
	private TextView policyText17;
	private TextView policyText18;
	private TextView policyText19;
	private TextView policyText20;
	private TextView policyText21;
	private TextView policyText22;
	private TextView policyText23;
	private TextView policyText24;
	private TextView policyText25;
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		// Views are bound before Firebase and ads start, so they are set when the listeners can
		// first run.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		prepareContent();
	}

	private void initViews(Bundle savedInstanceState) {
		appBar = (AppBarLayout) findViewById(R.id.appBar);
		coordinator = (CoordinatorLayout) findViewById(R.id.coordinator);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// setSupportActionBar must come before getSupportActionBar, which would otherwise return
		// no action bar for these two calls.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The up arrow is handled by this listener instead of a declared parent activity.
		toolbar.setNavigationOnClickListener(new PrivacyBackClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		// contentLayout is bound to the layout id rootLayout.
		contentLayout = (LinearLayout) findViewById(R.id.rootLayout);
		// The first two texts use the ids textview1 and textview2; the rest use ids matching their
		// field names.
		policyText1 = (TextView) findViewById(R.id.textview1);
		policyText2 = (TextView) findViewById(R.id.textview2);
		policyText3 = (TextView) findViewById(R.id.policyText3);
		policyText4 = (TextView) findViewById(R.id.policyText4);
		privacyLinkText = (TextView) findViewById(R.id.privacyLinkText);
		termsLinkText = (TextView) findViewById(R.id.termsLinkText);
		contactLinkText = (TextView) findViewById(R.id.contactLinkText);
		supportLinkText = (TextView) findViewById(R.id.supportLinkText);
		policyText5 = (TextView) findViewById(R.id.policyText5);
		policyText6 = (TextView) findViewById(R.id.policyText6);
		policyText7 = (TextView) findViewById(R.id.policyText7);
		policyText8 = (TextView) findViewById(R.id.policyText8);
		policyText9 = (TextView) findViewById(R.id.policyText9);
		policyText10 = (TextView) findViewById(R.id.policyText10);
		policyText11 = (TextView) findViewById(R.id.policyText11);
		policyText12 = (TextView) findViewById(R.id.policyText12);
		policyText13 = (TextView) findViewById(R.id.policyText13);
		policyText14 = (TextView) findViewById(R.id.policyText14);
		policyText15 = (TextView) findViewById(R.id.policyText15);
		policyText16 = (TextView) findViewById(R.id.policyText16);
		policyText17 = (TextView) findViewById(R.id.policyText17);
		policyText18 = (TextView) findViewById(R.id.policyText18);
		policyText19 = (TextView) findViewById(R.id.policyText19);
		policyText20 = (TextView) findViewById(R.id.policyText20);
		policyText21 = (TextView) findViewById(R.id.policyText21);
		policyText22 = (TextView) findViewById(R.id.policyText22);
		policyText23 = (TextView) findViewById(R.id.policyText23);
		policyText24 = (TextView) findViewById(R.id.policyText24);
		policyText25 = (TextView) findViewById(R.id.policyText25);

		// Each link has its own listener; for example, termsLinkText gets AdPolicyClickListener
		// and contactLinkText gets AnalyticsPolicyClickListener.
		privacyLinkText.setOnClickListener(new PrivacyPolicyClickListener(this));
		termsLinkText.setOnClickListener(new AdPolicyClickListener(this));
		contactLinkText.setOnClickListener(new AnalyticsPolicyClickListener(this));
		supportLinkText.setOnClickListener(new FirebasePrivacyClickListener(this));
	}
	
	private void prepareContent() {
	}
	
}
