/*
 * Saves the edit dialog's five fields back into the entry at the captured position. Each text is
 * encrypted, and the new map replaces the old entry in activity.entries at the same index. The
 * list is then written to preferences as JSON, and SplashActivity is restarted to show it.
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

class SaveEditListener implements android.view.View.OnClickListener {

	final EditDialogListener owner;
	private final EditText titleField;
	private final EditText urlField;
	private final EditText userField;
	private final EditText refererField;
	private final EditText cookieField;
	private final int position;
	private final AlertDialog dialog;

	SaveEditListener(EditDialogListener editdialoglistener, EditText edittext, EditText edittext1, EditText edittext2, EditText edittext3, EditText edittext4, int i, AlertDialog alertdialog) {
		super();
		owner = editdialoglistener;
		titleField = edittext;
		urlField = edittext1;
		userField = edittext2;
		refererField = edittext3;
		cookieField = edittext4;
		position = i;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		// If any encrypt call throws, the remaining steps are skipped: entries and the stored list
		// keep their old values, and the edit dialog stays open.
		try {
			// A new map is assigned to the shared selectedItem field and filled with all five
			// keys, including any field left blank in the dialog.
			owner.owner.owner.activity.selectedItem = new HashMap();
			owner.owner.owner.activity.selectedItem.put("title", CipherUtil.encrypt("ENCRYPTION_PASSWORD", titleField.getText().toString()));
			owner.owner.owner.activity.selectedItem.put("url", CipherUtil.encrypt("ENCRYPTION_PASSWORD", urlField.getText().toString()));
			owner.owner.owner.activity.selectedItem.put("user", CipherUtil.encrypt("ENCRYPTION_PASSWORD", userField.getText().toString()));
			owner.owner.owner.activity.selectedItem.put("referer", CipherUtil.encrypt("ENCRYPTION_PASSWORD", refererField.getText().toString()));
			owner.owner.owner.activity.selectedItem.put("cookie", CipherUtil.encrypt("ENCRYPTION_PASSWORD", cookieField.getText().toString()));
			// Removing and then adding at the same index replaces the entry in place, so the other
			// entries keep their order and positions.
			owner.owner.owner.activity.entries.remove(position);
			owner.owner.owner.activity.entries.add(position, owner.owner.owner.activity.selectedItem);
			// commit() writes synchronously, so the restarted SplashActivity reads the updated
			// "lista".
			owner.owner.owner.activity.prefs.edit().putString("lista", (new Gson()).toJson(owner.owner.owner.activity.entries)).commit();
			ToastUtil.hideKeyboard(owner.owner.owner.activity.getApplicationContext());
			ToastUtil.showMessage(owner.owner.owner.activity.getApplicationContext(), "URL Added");
			dialog.dismiss();
			owner.owner.owner.activity.startActivity(new Intent(owner.owner.owner.activity, SplashActivity.class));
			Animatoo.animateFade(owner.owner.owner.activity);
			owner.owner.owner.activity.finish();
		} catch (GeneralSecurityException generalsecurityexception) {
		}
	}
}
