/*
 * Switches the header to search mode: the close button and search field appear, and the title and
 * search icon are removed from the layout with GONE.
 */
package com.gr.player;

import android.view.View;

class SplashHidePanelsClickListener implements View.OnClickListener {
	final SplashActivity owner;
	
	SplashHidePanelsClickListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		owner.closeImage.setVisibility(View.VISIBLE);
		owner.searchField.setVisibility(View.VISIBLE);
		owner.titleText.setVisibility(View.GONE);
		owner.searchImage.setVisibility(View.GONE);
	}
}
