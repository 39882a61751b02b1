/*
 * Ends the splash activity and the activities beneath it that share its task affinity when the
 * menu's exit row is tapped.
 */
package com.gr.player;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final MenuSheetClickListener menu;

	ExitClickListener(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.activity.finishAffinity();
	}
}
