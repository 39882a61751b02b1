/*
 * Checks and saves the add-link entry when save is pressed. Name, link and User-Agent must not be
 * blank after trimming, and they are checked in that order, so only the first failing field gets a
 * toast and an error border. Referer and cookie may be empty. An entry that passes is encrypted
 * field by field into a new map, appended to the activity's entries and written to preferences as
 * JSON, and then the activity is replaced.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.HashMap;

class AddLinkSubmitClickListener implements View.OnClickListener {
	final SplashAddLinkDialogClickListener owner;
	
	private final EditText edflund;
	private final EditText edfile;
	private final EditText edagent;
	private final EditText edreferer;
	private final EditText edcookie;
	private final AlertDialog dialog;
	
	AddLinkSubmitClickListener(SplashAddLinkDialogClickListener owner, final EditText edflund, final EditText edfile, final EditText edagent, final EditText edreferer, final EditText edcookie, final AlertDialog dialog) {
		this.owner = owner;
		this.edflund = edflund;
		this.edfile = edfile;
		this.edagent = edagent;
		this.edreferer = edreferer;
		this.edcookie = edcookie;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onClick(View _view) {
		// A value made only of spaces counts as empty: "   " trims to "" and fails the check.
		if (edflund.getText().toString().trim().equals("")) {
			ToastUtil.showMessage(owner.owner.getApplicationContext(), "Please write Name");
			// Radius 15 and stroke 2 are pixels, the same geometry as the normal border, so only
			// the colors change.
			edflund.setBackground(new AddLinkNameErrorDrawable(this).styleStrokedCard(15, 2, 0xFFA80001, 0xFFFFFFFF));
		}
		else {
			if (edfile.getText().toString().trim().equals("")) {
				ToastUtil.showMessage(owner.owner.getApplicationContext(), "Please write a link");
				edfile.setBackground(new AddLinkUrlErrorDrawable(this).styleStrokedCard(15, 2, 0xFFA80001, 0xFFFFFFFF));
			}
			else {
				if (edagent.getText().toString().trim().equals("")) {
					ToastUtil.showMessage(owner.owner.getApplicationContext(), "please write User-Agent");
					edagent.setBackground(new AddLinkAgentErrorDrawable(this).styleStrokedCard(15, 2, 0xFFA80001, 0xFFFFFFFF));
				}
				else {
					// If encryption throws, the new map is never appended or saved and the dialog
					// stays open.
					try {
						// A fresh map for each save keeps the appended entry separate from earlier
						// ones.
						owner.owner.selectedItem = new HashMap<>();
						// Values are stored untrimmed and encrypted with the one password that the
						// list, the editor, the search watcher and the player decrypt with.
						owner.owner.selectedItem.put("title",CipherUtil.encrypt("ENCRYPTION_PASSWORD", edflund.getText().toString()));
						owner.owner.selectedItem.put("url", CipherUtil.encrypt("ENCRYPTION_PASSWORD", edfile.getText().toString()));
						owner.owner.selectedItem.put("user", CipherUtil.encrypt("ENCRYPTION_PASSWORD", edagent.getText().toString()));
						owner.owner.selectedItem.put("referer", CipherUtil.encrypt("ENCRYPTION_PASSWORD", edreferer.getText().toString()));
						owner.owner.selectedItem.put("cookie", CipherUtil.encrypt("ENCRYPTION_PASSWORD", edcookie.getText().toString()));
						
						// The whole list, new entry included, replaces the JSON stored under
						// "lista". commit writes synchronously, before the activity is replaced.
						owner.owner.entries.add(owner.owner.selectedItem);
						owner.owner.prefs.edit().putString("lista", new Gson().toJson(owner.owner.entries)).commit();
						ToastUtil.hideKeyboard(owner.owner.getApplicationContext());
						ToastUtil.showMessage(owner.owner.getApplicationContext(), "URL Added");
				
						dialog.dismiss();
						// Replaces the current screen with a new SplashActivity instance and plays
						// a fade transition.
						owner.owner.startActivity(new Intent(owner.owner, SplashActivity.class));
						Animatoo.animateFade(owner.owner);
						owner.owner.finish();
					} catch (GeneralSecurityException e) {
					}
				}
			}
		}
	}
}
