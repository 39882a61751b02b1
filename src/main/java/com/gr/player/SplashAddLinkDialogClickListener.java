/*
 * Opens the dialog for adding a direct link when clicked. It inflates the add-link layout into a
 * new AlertDialog and styles the card, the title and five inputs (name, link, User-Agent, referer,
 * cookie) with rounded backgrounds and hints. It then wires save to AddLinkSubmitClickListener,
 * which gets all five fields and the dialog, and wires cancel to AddLinkDialogDismissListener.
 * Each click builds a new dialog, so text typed before does not carry over.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class SplashAddLinkDialogClickListener implements View.OnClickListener {
	final SplashActivity owner;
	
	SplashAddLinkDialogClickListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		final AlertDialog alert = new AlertDialog.Builder(owner).create();
		View inflate = owner.getLayoutInflater().inflate(R.layout.my_add_link_dialog, null);
		// A transparent window means only the rounded base drawable shows, corners included.
		alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		alert.setView(inflate);
		
		LinearLayout _roundCorner = (LinearLayout) inflate.findViewById(R.id.base);
		_roundCorner.setBackground(new AddLinkDialogRoundDrawable(this).roundedFill(15, 0xFFFFFFFF));
		TextView _title = (TextView) inflate.findViewById(R.id.tv_title);
		
		_title.setText("Add a direct link ");
		_title.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
		TextView _description0 = (TextView) inflate.findViewById(R.id.tv_buttondesc);
		
		TextView _description1 = (TextView) inflate.findViewById(R.id.tv_description1);
		
		_description1.setTypeface(Typeface.createFromAsset(owner.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
		final EditText edflund = (EditText) inflate.findViewById(R.id.ed_flund);
		
		owner.enableInput(edflund);
		edflund.setHint("Name");
		// The normal border uses radius 15 and stroke 2 pixels, the same geometry as the error
		// border that the save check applies, so only the stroke color differs.
		edflund.setBackground(new AddLinkNameFieldDrawable(this).styleStrokedCard(15, 2, 0xFFBDBDBD, 0xFFFFFFFF));
		final EditText edfile = (EditText) inflate.findViewById(R.id.ed_file);
		
		owner.enableInput(edfile);
		edfile.setBackground(new AddLinkUrlFieldDrawable(this).styleStrokedCard(15, 2, 0xFFBDBDBD, 0xFFFFFFFF));
		edfile.setHint("Url Link (M3U,M3U8,TS,MP4...)");
		final EditText edagent = (EditText) inflate.findViewById(R.id.ed_agent);
		
		owner.enableInput(edagent);
		edagent.setBackground(new AddLinkAgentFieldDrawable(this).styleStrokedCard(15, 2, 0xFFBDBDBD, 0xFFFFFFFF));
		edagent.setHint("User-Agent");
		final EditText edreferer = (EditText) inflate.findViewById(R.id.ed_referer);
		
		owner.enableInput(edreferer);
		edreferer.setBackground(new AddLinkRefererFieldDrawable(this).styleStrokedCard(15, 2, 0xFFBDBDBD, 0xFFFFFFFF));
		edreferer.setHint("Referer Code");
		final EditText edcookie = (EditText) inflate.findViewById(R.id.ed_cookie);
		
		owner.enableInput(edcookie);
		edcookie.setBackground(new AddLinkCookieFieldDrawable(this).styleStrokedCard(15, 2, 0xFFBDBDBD, 0xFFFFFFFF));
		edcookie.setHint("Cookie Code");
		LinearLayout _save = (LinearLayout) inflate.findViewById(R.id.btn_save);
		
		_save.setBackground(new AddLinkButtonDrawable(this).roundedFill(15, 0xFF212121));
		// The listener holds the EditTexts themselves and reads their text only when save is
		// pressed.
		_save.setOnClickListener(new AddLinkSubmitClickListener(this, edflund, edfile, edagent, edreferer, edcookie, alert));
		LinearLayout _cancel = (LinearLayout) inflate.findViewById(R.id.btn_cancel);
		
		_cancel.setBackground(new AddLinkCancelDrawable(this).roundedFill(15, 0xFF212121));
		_cancel.setOnClickListener(new AddLinkDialogDismissListener(this, alert));
		// Unlike the update prompt, this dialog closes on a back press or a tap outside it.
		alert.setCancelable(true);
		alert.show();
	}
}
