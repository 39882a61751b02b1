/*
 * Deletes the saved entry at the captured list position when the options dialog's delete button is
 * clicked, persists the shorter list and reopens SplashActivity to show it.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.gson.Gson;

class DeleteItemListener implements android.view.View.OnClickListener {

	final ItemOptionsListener owner;
	private final AlertDialog dialog;
	private final int position;

	DeleteItemListener(ItemOptionsListener itemoptionslistener, int i, AlertDialog alertdialog) {
		super();
		owner = itemoptionslistener;
		position = i;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		owner.owner.activity.entries.remove(position);
		// The whole remaining list is written back as JSON under "lista", and commit() writes
		// synchronously, so the new activity reads the shortened list.
		owner.owner.activity.prefs.edit().putString("lista", (new Gson()).toJson(owner.owner.activity.entries)).commit();
		owner.owner.activity.startActivity(new Intent(owner.owner.activity, SplashActivity.class));
		Animatoo.animateFade(owner.owner.activity);
		dialog.dismiss();
		owner.owner.activity.finish();
	}
}
