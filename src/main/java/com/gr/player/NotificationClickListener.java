/*
 * Answers a tap on the notification row by showing a fixed toast text through ToastUtil; no
 * setting is changed.
 */
package com.gr.player;

import android.view.View;

class NotificationClickListener implements View.OnClickListener {

	final MenuSheetClickListener menu;

	NotificationClickListener(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		ToastUtil.showMessage(menu.activity.getApplicationContext(), "تلقي اشعارات مفعل");
	}
}
