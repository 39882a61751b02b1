/*
 * Filters the entry list as the search text changes. On each change it re-reads the full list from
 * the saved JSON and decrypts each title. It drops entries whose title does not contain the query,
 * ignoring case, and shows the rest in the list view.
 */
package com.gr.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;

class SplashSearchWatcher implements TextWatcher {
	final SplashActivity owner;
	
	SplashSearchWatcher(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onTextChanged(final CharSequence _charSeq, final int _start, final int _before, final int _count) {
		String charSeq = _charSeq.toString();
		// Reloading from JSON undoes earlier filtering, so going from "sp" back to "s" restores
		// entries that were removed for "sp".
		owner.entries = new Gson().fromJson(owner.savedJson, new SplashSearchTypeToken(this).getType());
		owner.entryCount = owner.entries.size();
		owner.index = owner.entryCount - 1;
		// Walk the list backwards so removals do not shift the entries still to be checked
		for (int _repeat = 0; _repeat < (int)(owner.entryCount); _repeat++) {
			try {
				// Titles are stored encrypted with the one password that every caller of
				// CipherUtil uses.
				owner.entryTitle = CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.entries.get((int)owner.index).get("title").toString()) ;
			} catch (GeneralSecurityException e) {
				
			}
			// An empty query matches every title, so all entries stay. A query longer than the
			// title is dropped without searching: "sports" against "sport" fails the length test.
			if (charSeq.length() <= owner.entryTitle.length() && owner.entryTitle.toLowerCase().contains(charSeq.toLowerCase())) {
				
			}
			else {
				owner.entries.remove((int)(owner.index));
				owner.listView.setAdapter(new HistoryAdapter(owner, owner.entries));
				((BaseAdapter)owner.listView.getAdapter()).notifyDataSetChanged();
			}
			owner.index = owner.index - 1;
		}
		owner.listView.setAdapter(new HistoryAdapter(owner, owner.entries));
		((BaseAdapter)owner.listView.getAdapter()).notifyDataSetChanged();
	}
	
	
	@Override
	public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
		
	}
	
	@Override
	public void afterTextChanged(Editable _param1) {
		
	}
	
}
