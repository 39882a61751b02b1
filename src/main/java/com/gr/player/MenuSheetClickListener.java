package com.gr.player;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Each click builds a new bottom sheet and inflates a fresh view. Nothing is reused between opens.
 */
class MenuSheetClickListener implements View.OnClickListener {

	final SplashActivity activity;

	MenuSheetClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
		View bottomSheetView = activity.getLayoutInflater().inflate(2131427359, null);
		bottomSheetDialog.setContentView(bottomSheetView);
		bottomSheetDialog.getWindow().findViewById(2131230897).setBackgroundResource(android.R.color.transparent);
		LinearLayout linearLayout1 = bottomSheetView.findViewById(2131230816);
		LinearLayout linearLayout2 = bottomSheetView.findViewById(2131231032);
		LinearLayout linearLayout4 = bottomSheetView.findViewById(2131231033);
		LinearLayout linearLayout3 = bottomSheetView.findViewById(2131230824);
		LinearLayout linearLayout5 = bottomSheetView.findViewById(2131230868);
		// Both gradient stops are white, so this renders as a solid white fill.
		int[] grad = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, grad);
		// Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left. 360
		// rounds only the top two corners.
		gd.setCornerRadii(new float[]{
			360, 360, 360, 360, 0, 0, 0, 0});
		// A width of 0 draws no stroke, so the stroke colour has no effect.
		gd.setStroke((int) 0, Color.parseColor("#000000"));
		linearLayout5.setElevation((float) 0);
		linearLayout5.setBackground(gd);
		LinearLayout linear = bottomSheetView.findViewById(2131231018);
		// Each row gets its own drawable instance, because views sharing one GradientDrawable
		// would share its state. All rows use radius 15, no stroke and fill 0xff212121.
		linear.setBackground(new ShareItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		linear.setOnClickListener(new ShareClickListener(this));
		LinearLayout feedbackLayout = bottomSheetView.findViewById(2131231019);
		feedbackLayout.setBackground(new SupportItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		feedbackLayout.setOnClickListener(new SupportClickListener(this));
		LinearLayout telegramLayout = bottomSheetView.findViewById(2131231020);
		telegramLayout.setBackground(new TelegramItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		telegramLayout.setOnClickListener(new TelegramClickListener(this));
		LinearLayout linear9 = bottomSheetView.findViewById(2131231021);
		linear9.setBackground(new PrivacyItemBackground(this).styleStrokedCard(15, 0, 0, 0xff212121));
		linear9.setOnClickListener(new PrivacyClickListener(this));
		LinearLayout linear11 = bottomSheetView.findViewById(2131231022);
		linear11.setBackground(new NotificationItemBackground(this).styleStrokedCard(15, 0, 0, 0xff212121));
		linear11.setOnClickListener(new NotificationClickListener(this));
		LinearLayout linear12 = bottomSheetView.findViewById(2131231023);
		linear12.setBackground(new ExitItemBackground(this).withRoundedStroke(15, 0, 0, 0xff212121));
		linear12.setOnClickListener(new ExitClickListener(this));
		// Back or a tap outside the sheet dismisses it.
		bottomSheetDialog.setCancelable(true);
		bottomSheetDialog.show();
	}
}
