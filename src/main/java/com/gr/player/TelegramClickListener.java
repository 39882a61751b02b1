/*
 * Opens a fixed invite link with a VIEW action by rewriting the splash activity's settingsIntent,
 * whose action and data are overwritten on each tap before it starts.
 */
package com.gr.player;

import android.net.Uri;
import android.view.View;

class TelegramClickListener implements View.OnClickListener {

	final MenuSheetClickListener menu;

	TelegramClickListener(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.activity.settingsIntent.setAction("android.intent.action.VIEW");
		menu.activity.settingsIntent.setData(Uri.parse("https://t.me/+ExampleInviteLink"));
		menu.activity.startActivity(menu.activity.settingsIntent);
	}
}
