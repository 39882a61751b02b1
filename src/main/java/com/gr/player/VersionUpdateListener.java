/*
 * Watches a Firebase Realtime Database location for the child keyed version update and compares
 * its version string with the activity's appVersion. When they differ it pauses the player and
 * shows a non-cancelable update dialog whose button gets a listener holding this object. Added,
 * changed and removed children run the same check, each with its own type indicator and drawable
 * classes; cancellation and moves are ignored.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VersionUpdateListener implements ChildEventListener {

	final ExoplayerActivity activity;

	VersionUpdateListener(ExoplayerActivity activity) {
		this.activity = activity;
	}

	// Shows a non-cancelable update dialog when the remote version differs from the installed one
	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String s) {
		// Firebase calls onChildAdded once for each existing child when the listener is attached
		// and again for each new one, so the check runs at startup.
		GenericTypeIndicator<HashMap<String, Object>> ind = new AddedVersionMapType(this);
		String _childKey = dataSnapshot.getKey();
		// The indicator subclass keeps the generic map type through erasure so getValue can return
		// HashMap<String, Object>.
		HashMap<String, Object> _childValue = dataSnapshot.getValue(ind);
		// Every other child key is ignored; only version update reads the version and link fields.
		if (_childKey.equals("version update")) {
			// Both values are saved on the activity before comparing, so updateLink holds the
			// latest link even when no dialog appears.
			activity.remoteVersion = _childValue.get("version").toString();
			activity.updateLink = _childValue.get("link").toString();
			// Plain string equality decides: appVersion 1.2 against remote 1.2 shows nothing,
			// while remote 1.2.0 or 1.3 shows the dialog, since no numeric ordering is applied.
			if (activity.remoteVersion.equals(activity.appVersion)) {
				
			} else {
				final AlertDialog newVersionDialog = new AlertDialog.Builder(activity).create();
				View notificationDialog = activity.getLayoutInflater().inflate(R.layout.update_dialog, null);
				// A transparent window background lets the rounded card drawable set on
				// dialogLayout define the dialog's visible shape.
				newVersionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				newVersionDialog.setView(notificationDialog);
				LinearLayout linear1 = notificationDialog.findViewById(R.id.dialogLayout);
				linear1.setBackground(new CardBackgroundDrawable(this).setRadiusAndColor(20, 0xffffffff));
				ImageView imgBackup = notificationDialog.findViewById(R.id.updateImage);
				imgBackup.setElevation(5);
				// The update image is given elevation but then hidden, so it takes no layout
				// space.
				imgBackup.setVisibility(View.GONE);
				TextView titleTxt = notificationDialog.findViewById(R.id.titleText);
				// Typefaces are loaded from assets on each call; createFromAsset throws if the
				// font file is absent from assets/fonts.
				titleTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView desTxt = notificationDialog.findViewById(R.id.descriptionText);
				desTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView open = notificationDialog.findViewById(R.id.textview1);
				open.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout linear5 = notificationDialog.findViewById(R.id.updateButton);
				linear5.setBackground(new ButtonBackgroundDrawable(this).setRadiusAndColor(15, 0xff212121));
				linear5.setOnClickListener(new ExternalLinkClickListener(this));
				// Playback is paused before the dialog shows, so the video does not keep running
				// behind it.
				activity.player.setPlayWhenReady(false);
				// Non-cancelable means back presses and outside touches do not close the dialog.
				newVersionDialog.setCancelable(false);
				newVersionDialog.show();
			}
		}
	}

	/**
	 * Runs when the child's data changes remotely, so raising the version while the app is open
	 * brings up the dialog at once.
	 */
	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String s) {
		GenericTypeIndicator<HashMap<String, Object>> ind = new ConfigMapTypeIndicator(this);
		String _childKey = dataSnapshot.getKey();
		HashMap<String, Object> _childValue = dataSnapshot.getValue(ind);
		if (_childKey.equals("version update")) {
			activity.remoteVersion = _childValue.get("version").toString();
			activity.updateLink = _childValue.get("link").toString();
			if (activity.remoteVersion.equals(activity.appVersion)) {
				
			} else {
				final AlertDialog newVersionDialog = new AlertDialog.Builder(activity).create();
				View notificationDialog = activity.getLayoutInflater().inflate(R.layout.update_dialog, null);
				newVersionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				newVersionDialog.setView(notificationDialog);
				LinearLayout linear1 = notificationDialog.findViewById(R.id.dialogLayout);
				linear1.setBackground(new PanelBackgroundDrawable(this).setRadiusAndColor(20, 0xffffffff));
				ImageView imgBackup = notificationDialog.findViewById(R.id.updateImage);
				imgBackup.setElevation(5);
				imgBackup.setVisibility(View.GONE);
				TextView titleTxt = notificationDialog.findViewById(R.id.titleText);
				titleTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView desTxt = notificationDialog.findViewById(R.id.descriptionText);
				desTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView open = notificationDialog.findViewById(R.id.textview1);
				open.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout linear5 = notificationDialog.findViewById(R.id.updateButton);
				linear5.setBackground(new BadgeBackgroundDrawable(this).setRadiusAndColor(15, 0xff212121));
				linear5.setOnClickListener(new ExternalLinkOpenListener(this));
				activity.player.setPlayWhenReady(false);
				newVersionDialog.setCancelable(false);
				newVersionDialog.show();
			}
		}
	}

	/**
	 * Runs when a child is deleted; the snapshot holds the removed data, so deleting version
	 * update with a differing version still shows the dialog.
	 */
	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> ind = new DataMapTypeIndicator(this);
		String _childKey = dataSnapshot.getKey();
		HashMap<String, Object> _childValue = dataSnapshot.getValue(ind);
		if (_childKey.equals("version update")) {
			activity.remoteVersion = _childValue.get("version").toString();
			activity.updateLink = _childValue.get("link").toString();
			if (activity.remoteVersion.equals(activity.appVersion)) {
				
			} else {
				final AlertDialog newVersionDialog = new AlertDialog.Builder(activity).create();
				View notificationDialog = activity.getLayoutInflater().inflate(R.layout.update_dialog, null);
				newVersionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				newVersionDialog.setView(notificationDialog);
				LinearLayout linear1 = notificationDialog.findViewById(R.id.dialogLayout);
				linear1.setBackground(new RoundedColorDrawable(this).applyFill(20, 0xffffffff));
				ImageView imgBackup = notificationDialog.findViewById(R.id.updateImage);
				imgBackup.setElevation(5);
				imgBackup.setVisibility(View.GONE);
				TextView titleTxt = notificationDialog.findViewById(R.id.titleText);
				titleTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView desTxt = notificationDialog.findViewById(R.id.descriptionText);
				desTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView open = notificationDialog.findViewById(R.id.textview1);
				open.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout linear5 = notificationDialog.findViewById(R.id.updateButton);
				linear5.setBackground(new ChipBackgroundDrawable(this).setRadiusAndColor(15, 0xff212121));
				linear5.setOnClickListener(new WatchExternalLinkClickListener(this));
				activity.player.setPlayWhenReady(false);
				newVersionDialog.setCancelable(false);
				newVersionDialog.show();
			}
		}
	}

	/**
	 * Read errors, such as denied permissions, are dropped without any message.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError) {
	}

	/**
	 * Child reordering does not affect the version check, so moves need no handling.
	 */
	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String s) {
	}
}
