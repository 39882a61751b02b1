/*
 * Builds and shows the splash activity's bottom-sheet menu on each tap: it inflates a fresh menu
 * layout, styles the header and six rows, and attaches one click listener per row. Each row
 * listener and most row backgrounds receive this object and reach the splash activity through its
 * activity field.
 */
package com.gr.player;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MenuSheetClickListener implements View.OnClickListener {

	final SplashActivity activity;

	MenuSheetClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
		View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.menu_sheet, null);
		bottomSheetDialog.setContentView(bottomSheetView);
		// The sheet container's default background is cleared to transparent so the rounded top
		// corners of the inflated content show instead of a square frame.
		bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		LinearLayout linearLayout5 = bottomSheetView.findViewById(R.id.exo_share);
		// Both gradient stops are the same white, so the gradient paints as a solid white fill.
		int[] grad = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, grad);
		// The eight values are x,y radius pairs for top-left, top-right, bottom-right and
		// bottom-left: the two top corners get 360 px and the bottom corners stay square.
		gd.setCornerRadii(new float[]{
			360, 360, 360, 360, 0, 0, 0, 0});
		gd.setStroke((int) 0, Color.parseColor("#000000"));
		linearLayout5.setElevation((float) 0);
		linearLayout5.setBackground(gd);
		LinearLayout linear = bottomSheetView.findViewById(R.id.shareRow);
		// Each row gets its own drawable instance, since a drawable keeps a single set of bounds
		// and cannot back two views of different sizes.
		linear.setBackground(new ShareItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		linear.setOnClickListener(new ShareClickListener(this));
		LinearLayout feedbackLayout = bottomSheetView.findViewById(R.id.supportRow);
		feedbackLayout.setBackground(new SupportItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		feedbackLayout.setOnClickListener(new SupportClickListener(this));
		LinearLayout telegramLayout = bottomSheetView.findViewById(R.id.telegramRow);
		telegramLayout.setBackground(new TelegramItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		telegramLayout.setOnClickListener(new TelegramClickListener(this));
		LinearLayout linear9 = bottomSheetView.findViewById(R.id.privacyRow);
		linear9.setBackground(new PrivacyItemBackground(this).styleStrokedCard(15, 0, 0, 0xff212121));
		linear9.setOnClickListener(new PrivacyClickListener(this));
		LinearLayout linear11 = bottomSheetView.findViewById(R.id.notificationRow);
		linear11.setBackground(new NotificationItemBackground(this).styleStrokedCard(15, 0, 0, 0xff212121));
		linear11.setOnClickListener(new NotificationClickListener(this));
		LinearLayout linear12 = bottomSheetView.findViewById(R.id.exitRow);
		linear12.setBackground(new ExitItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		linear12.setOnClickListener(new ExitClickListener(this));
		bottomSheetDialog.setCancelable(true);
		bottomSheetDialog.show();
	}
}
