/*
 * Starts a support email through the splash activity's sendEmail helper, passing the shared
 * mainIntent with a fixed address and two fixed text arguments.
 */
package com.gr.player;

import android.view.View;

class SupportClickListener implements View.OnClickListener {

	final MenuSheetClickListener menu;

	SupportClickListener(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		menu.activity.sendEmail(menu.activity.mainIntent, "support@mail.example", "Gr PlaYer", "في مادا يمكنني مساعدتك....");
	}
}
