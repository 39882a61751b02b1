/*
 * Returns the header to title mode, the reverse of SplashHidePanelsClickListener: the title and
 * search icon are shown, and the close button and search field are gone.
 */
package com.gr.player;

import android.view.View;

class SplashShowPanelsClickListener implements View.OnClickListener {
	final SplashActivity owner;
	
	SplashShowPanelsClickListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		owner.closeImage.setVisibility(View.GONE);
		owner.searchField.setVisibility(View.GONE);
		owner.titleText.setVisibility(View.VISIBLE);
		owner.searchImage.setVisibility(View.VISIBLE);
	}
}
