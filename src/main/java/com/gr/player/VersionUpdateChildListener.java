/*
 * Reacts to child events on a Firebase Realtime Database location and prompts for an app update.
 * For the child keyed "version update", onChildAdded, onChildChanged and onChildRemoved each store
 * its "version" and "link" values on the activity. When that version string differs from the
 * activity's appVersion, each shows a dialog that cannot be cancelled, whose button opens the
 * link. The three handlers differ only in which drawable, type indicator and click listener
 * classes they create. Other keys, moves and cancellations are ignored.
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

class VersionUpdateChildListener implements ChildEventListener {
	final SplashActivity owner;
	
	VersionUpdateChildListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String s) {
		// Firebase needs a GenericTypeIndicator subclass to keep the HashMap<String, Object> type
		// at runtime. The child's value must be a map with "version" and "link" entries.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new VersionUpdateAddedType(this);
		String key;
		HashMap<String, Object> value;
		key = dataSnapshot.getKey();
		value = dataSnapshot.getValue(_ind);
		if (key.equals("version update")) {
			// Stored on the activity so that the update button reads the link when it is clicked.
			owner.remoteVersion = value.get("version").toString();
			owner.updateLink = value.get("link").toString();
			// This is an exact string comparison, not an ordering: "1.2" against "1.2.0" counts as
			// different and shows the dialog, and so would a lower remote version.
			if (!owner.remoteVersion.equals(owner.appVersion)) {
				final AlertDialog alert = new AlertDialog.Builder(owner).create();
				View inflate = owner.getLayoutInflater().inflate(R.layout.my_layout_for_update, null);
				// A transparent window lets the rounded corners of the base drawable show.
				alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				alert.setView(inflate);
				
				LinearLayout base = (LinearLayout) inflate.findViewById(R.id.base);
				// The card uses a 20-pixel radius and the button below uses 15.
				base.setBackground(new VersionUpdateAddedCardDrawable(this).roundedFill(20, 0xFFFFFFFF));
				ImageView _photo = (ImageView) inflate.findViewById(R.id.iv_photo);
				
				// Elevation is given in pixels and lifts the image above the card with a small
				// shadow.
				_photo.setElevation((float)5);
				TextView _title = (TextView) inflate.findViewById(R.id.tv_title);
				
				_title.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView _description = (TextView) inflate.findViewById(R.id.tv_description);
				
				_description.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView _buttondesc = (TextView) inflate.findViewById(R.id.tv_buttondesc);
				
				_buttondesc.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout _btn = (LinearLayout) inflate.findViewById(R.id.btn_update);
				
				_btn.setBackground(new VersionUpdateAddedButtonDrawable(this).roundedFill(15, 0xFF212121));
				_btn.setOnClickListener(new VersionUpdateOpenLinkOnAddedListener(this));
				// Back presses and taps outside the dialog do not close it.
				alert.setCancelable(false);
				alert.show();
			}
		}
	}
	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String s) {
		// Same flow as onChildAdded, run when the stored values are edited, so a version change
		// while the screen is open brings up the prompt.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new VersionUpdateChangedType(this);
		String key;
		HashMap<String, Object> value;
		key = dataSnapshot.getKey();
		value = dataSnapshot.getValue(_ind);
		if (key.equals("version update")) {
			owner.remoteVersion = value.get("version").toString();
			owner.updateLink = value.get("link").toString();
			if (!owner.remoteVersion.equals(owner.appVersion)) {
				final AlertDialog alert = new AlertDialog.Builder(owner).create();
				View inflate = owner.getLayoutInflater().inflate(R.layout.my_layout_for_update, null);
				alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				alert.setView(inflate);
				
				LinearLayout base = (LinearLayout) inflate.findViewById(R.id.base);
				base.setBackground(new VersionUpdateChangedCardDrawable(this).roundedFill(20, 0xFFFFFFFF));
				ImageView _photo = (ImageView) inflate.findViewById(R.id.iv_photo);
				
				_photo.setElevation((float)5);
				TextView _title = (TextView) inflate.findViewById(R.id.tv_title);
				
				_title.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView _description = (TextView) inflate.findViewById(R.id.tv_description);
				
				_description.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView _buttondesc = (TextView) inflate.findViewById(R.id.tv_buttondesc);
				
				_buttondesc.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout _btn = (LinearLayout) inflate.findViewById(R.id.btn_update);
				
				_btn.setBackground(new VersionUpdateChangedButtonDrawable(this).roundedFill(15, 0xFF212121));
				_btn.setOnClickListener(new VersionUpdateOpenLinkOnChangedListener(this));
				alert.setCancelable(false);
				alert.show();
			}
		}
	}
	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		// Receives the child's data as it was before removal, so its last version and link still
		// drive the same check and prompt.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new VersionUpdateRemovedType(this);
		String key;
		HashMap<String, Object> value;
		key = dataSnapshot.getKey();
		value = dataSnapshot.getValue(_ind);
		if (key.equals("version update")) {
			owner.remoteVersion = value.get("version").toString();
			owner.updateLink = value.get("link").toString();
			if (!owner.remoteVersion.equals(owner.appVersion)) {
				final AlertDialog alert = new AlertDialog.Builder(owner).create();
				View inflate = owner.getLayoutInflater().inflate(R.layout.my_layout_for_update, null);
				alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				alert.setView(inflate);
				
				LinearLayout base = (LinearLayout) inflate.findViewById(R.id.base);
				base.setBackground(new VersionUpdateRemovedCardDrawable(this).roundedFill(20, 0xFFFFFFFF));
				ImageView _photo = (ImageView) inflate.findViewById(R.id.iv_photo);
				
				_photo.setElevation((float)5);
				TextView _title = (TextView) inflate.findViewById(R.id.tv_title);
				
				_title.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				TextView _description = (TextView) inflate.findViewById(R.id.tv_description);
				
				_description.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
				TextView _buttondesc = (TextView) inflate.findViewById(R.id.tv_buttondesc);
				
				_buttondesc.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
				LinearLayout _btn = (LinearLayout) inflate.findViewById(R.id.btn_update);
				
				_btn.setBackground(new VersionUpdateRemovedButtonDrawable(this).roundedFill(15, 0xFF212121));
				_btn.setOnClickListener(new VersionUpdateOpenLinkClickListener(this));
				alert.setCancelable(false);
				alert.show();
			}
		}
	}
	/**
	 * Reordering children does not affect the version check.
	 */
	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String s) {
		
	}
	/**
	 * A failed listen changes nothing and shows nothing.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError) {
		
	}
}
