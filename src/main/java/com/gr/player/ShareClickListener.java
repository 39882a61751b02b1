/*
 * Shares a fixed promotional text through the system share sheet when the menu's share row is
 * tapped.
 */
package com.gr.player;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final MenuSheetClickListener menu;

	ShareClickListener(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		// The share text is kept in the activity's shareText field and sent as EXTRA_TEXT.
		menu.activity.shareText = "مرحبا، حمل تطبيق Gr PlaYer الان حفظ روابط وتشغلها بدون تقطيع  هنا : https://play.google.com/store/apps/details?id=com.gr.player";
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, menu.activity.shareText);
		// createChooser makes the app picker appear each time instead of a remembered default; the
		// title joins its two words with a no-break space.
		menu.activity.startActivity(Intent.createChooser(intent, "share\u00a0using"));
	}
}
