/*
 * Shows a list of entries stored as JSON under the key "lista" in the private preferences file
 * "dados", with a search field, an add button and a menu. onCreate binds views, attaches listener
 * classes that receive this activity, and registers a child listener on a fixed Firebase database
 * path, which onDestroy removes. loadSavedList reads the app version, sets the initial toolbar
 * state and, when stored data exists, parses it with Gson into entries and shows either the list
 * or the empty view. Each onStart checks for a VPN-like network interface and, if one is up, shows
 * a dialog that cannot be cancelled.
 */
package com.gr.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * SplashActivity - Displays the list saved in preferences
 */
public class SplashActivity extends AppCompatActivity {
	
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private LinearLayout emptyLayout;
	ListView listView;
	private ImageView menuImage;
	TextView titleText;
	EditText searchField;
	ImageView closeImage;
	ImageView searchImage;
	private TextView emptyText;
	private FloatingActionButton addButton;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private AlertDialog.Builder dialogBuilder;
	private ChildEventListener childListener;
	String remoteVersion = "";
	String updateLink = "";
	String appVersion = "";
	/**
	 * Package-private like several fields here, so other classes in the package can reach them
	 * through the activity reference they receive.
	 */
	HashMap<String, Object> selectedItem = new HashMap<>();
	private String searchQuery = "";
	private AlertDialog.Builder infoDialogBuilder;
	private AlertDialog.Builder errorDialogBuilder;
	/**
	 * Assigned in initViews; loadSavedList reads it, so initViews must run first.
	 */
	SharedPreferences prefs;
	private String filter = "";
	String shareText = "";
	/**
	 * Starts as the JSON text of an empty array and is re-serialized from entries each time the
	 * stored list loads.
	 */
	String savedJson = "[]";
	double entryCount = 0;
	double index = 0;
	String entryTitle = "";
	private String lastQuery = "";
	/**
	 * Replaced as a whole when the stored list is parsed, so the adapter is built after that
	 * assignment.
	 */
	ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
	private ArrayList<String> history = new ArrayList<>();
	Intent mainIntent = new Intent();
	Intent webIntent = new Intent();
	/**
	 * A database path different from the player's, registered in initViews and removed in
	 * onDestroy.
	 */
	private DatabaseReference dataReference = database.getReference("تحديت مشغل");
	Intent settingsIntent = new Intent();
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		loadSavedList();
	}

	private void initViews(Bundle savedInstanceState) {
		addButton = (FloatingActionButton) findViewById(R.id.addButton);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
		listView = (ListView) findViewById(R.id.listView);
		menuImage = (ImageView) findViewById(R.id.menuImage);
		titleText = (TextView) findViewById(R.id.titleText);
		searchField = (EditText) findViewById(R.id.searchField);
		closeImage = (ImageView) findViewById(R.id.closeImage);
		searchImage = (ImageView) findViewById(R.id.searchImage);
		emptyText = (TextView) findViewById(R.id.emptyText);
		// MODE_PRIVATE keeps the "dados" file readable only by this app.
		prefs = getSharedPreferences("dados", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		infoDialogBuilder = new AlertDialog.Builder(this);
		errorDialogBuilder = new AlertDialog.Builder(this);
		listView.setOnItemClickListener(new SplashItemClickListener(this));
		menuImage.setOnClickListener(new MenuSheetClickListener(this));
		titleText.setOnClickListener(new SplashOpenClickListener(this));
		searchField.addTextChangedListener(new SplashSearchWatcher(this));
		closeImage.setOnClickListener(new SplashShowPanelsClickListener(this));
		searchImage.setOnClickListener(new SplashHidePanelsClickListener(this));
		addButton.setOnClickListener(new SplashAddLinkDialogClickListener(this));
		// Registered during view setup, before the stored list loads; onDestroy removes it.
		childListener = new VersionUpdateChildListener(this);
		dataReference.addChildEventListener(childListener);
	}
	
	private void loadSavedList() {
		PackageManager packageManager = this.getPackageManager();
		PackageInfo packageInfo = null;
		try 
		{
			// Fills appVersion with this package's version name; on NameNotFoundException it stays
			// empty.
			packageInfo = packageManager.getPackageInfo("com.gr.player",
			PackageManager.GET_ACTIVITIES);
			appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Corner radius 15 with no stroke and a white fill for the search field.
		searchField.setBackground(new RoundedBackgroundBuilder(this).applyStyle(15, 0, 0, 0xFFFFFFFF));
		// Start state: the title is shown and the search field and close icon are hidden until a
		// listener switches panels.
		titleText.setVisibility(View.VISIBLE);
		searchField.setVisibility(View.GONE);
		closeImage.setVisibility(View.GONE);
		// A missing key reads back as "", so with no saved data the list gets no adapter and both
		// layouts keep their XML visibility.
		if (!prefs.getString("lista", "").equals("")) {
			history.clear();
			
			// The type token tells Gson to build a list of string-to-object maps; stored "[]"
			// gives an empty list.
			entries = new Gson().fromJson(prefs.getString("lista", ""), new SplashListTypeToken(this).getType());
			listView.setAdapter(new HistoryAdapter(this, entries));
			((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
			// Re-serializing keeps savedJson in the same JSON form Gson produces for entries.
			savedJson = new Gson().toJson(entries);
			// Exactly one of the empty view and the list is visible: zero entries shows
			// emptyLayout and one or more shows listView.
			if (entries.size() > 0) {
				emptyLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on each return to the foreground, so a new dialog is built and shown every time a
		// VPN-like interface is found.
		if (isVpnActive()) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View dialogView = getLayoutInflater().inflate(R.layout.dialog_about, null);
			// A transparent window background lets the rounded drawable set on dialogLayout define
			// the visible shape.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.setView(dialogView);
			
			LinearLayout dialogLayout = (LinearLayout) dialogView.findViewById(R.id.dialogLayout);
			dialogLayout.setBackground(new SplashRoundedDrawable(this).withRoundedStroke(25, 0, 0, 0xFFFFFFFF));
			TextView titleText = (TextView) dialogView.findViewById(R.id.titleText);
			// Both fonts load from the app's assets folder on each call.
			titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
			
			TextView aboutText = (TextView) dialogView.findViewById(R.id.textview1);
			TextView topText = (TextView) dialogView.findViewById(R.id.textview2);
			topText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
			
			LinearLayout lockLayout = (LinearLayout) dialogView.findViewById(R.id.lockLayout);
			// The exit panel gets a dark fill at radius 15, in contrast to the white dialog body.
			lockLayout.setBackground(new SplashOutlinedDrawable(this).withRoundedStroke(15, 0, 0, 0xFF212121));
			lockLayout.setOnClickListener(new SplashExitClickListener(this));
			// With cancelling off, Back and outside taps do not dismiss the dialog; lockLayout's
			// listener is its only action.
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the database listener so no callback reaches a destroyed activity.
		dataReference.removeEventListener(childListener);
	}
	
	/**
	 * VPN detection utility
	 */
	public boolean isVpnActive() {
		// Uses the same rule as the player screen: any up interface whose name contains "tun",
		// "ppp" or "pptp" counts, and any exception yields false.
		try {
			String ifaceName = "";
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.isUp()) {
					// Only up interfaces update the name, so a down interface is checked against
					// the last up interface's name.
					ifaceName = networkInterface.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + ifaceName);
				if ((ifaceName.contains("tun") || ifaceName.contains("ppp")) || ifaceName.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Helper for EditText configuration
	 */
	public void enableInput(final TextView textView) {
		// Turns soft-keyboard-on-focus and touch focus back on for a view, for example after it
		// was made non-editable.
		textView.setShowSoftInputOnFocus(true);
		textView.setFocusable(true);
		textView.setFocusableInTouchMode(true);
	}
	
	/**
	 * Email helper
	 */
	public void sendEmail(final Intent shareIntent, String emailAddress, String subject, String body) {
		// ACTION_VIEW with a mailto URI opens a mail handler; an address x becomes the URI
		// "mailto:x".
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setData(Uri.parse("mailto:".concat(emailAddress))); 
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, body); 
		// startActivity throws ActivityNotFoundException if no installed app handles mailto URIs.
		startActivity(shareIntent);
	}
	
}
