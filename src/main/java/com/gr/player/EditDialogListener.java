/*
 * Builds and shows the edit dialog for one saved entry, opened from the options dialog's edit
 * button. It fills five fields (title, url, User-Agent, referer, cookie) by decrypting the entry's
 * stored values. It hands those fields to a SaveEditListener, which writes them back on save, and
 * it wires a cancel button. The options dialog it came from is dismissed only after the new dialog
 * is shown.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;

class EditDialogListener implements android.view.View.OnClickListener {

    final ItemOptionsListener owner;
    private final AlertDialog dialog;
    private final int position;

    EditDialogListener(ItemOptionsListener itemoptionslistener, int i, AlertDialog alertdialog) {
        owner = itemoptionslistener;
        position = i;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new android.app.AlertDialog.Builder(owner.owner.activity).create();
        View inflate = owner.owner.activity.getLayoutInflater().inflate(R.layout.edit_dialog, null);
        // The window background is made transparent so only the rounded drawable set on
        // dialogLayout shows, not the default square dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setView(inflate);
        // Radius 15 with fill -1, which as packed ARGB is opaque white.
        inflate.findViewById(R.id.dialogLayout).setBackground((new EditDialogDrawable(this)).applyFill(15, -1));
        TextView textView = inflate.findViewById(R.id.titleText);
        textView.setText("Add a direct link ");
        Typeface createFromAsset = Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf");
        // The font is loaded from assets again for each TextView.
        textView.setTypeface(createFromAsset, Typeface.BOLD);
        ((TextView) inflate.findViewById(R.id.textview1)).setTypeface(Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        ((TextView) inflate.findViewById(R.id.textview2)).setTypeface(Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
        EditText editText = inflate.findViewById(R.id.editTitle);
        owner.owner.activity.enableInput(editText);
        editText.setHint("Name");
        editText.setBackground((new EditTitleDrawable(this)).applyStyle(15, 2, -4342339, -1));
        // Each field has its own try, so a value that fails to decrypt leaves just that field
        // empty while the others still load.
        try {
            // position indexes activity.entries as it was when the options dialog opened; an entry
            // without this key leaves the field empty, showing only its hint.
            if (owner.owner.activity.entries.get(position).containsKey("title")) {
                // Stored values are ciphertext; decrypt uses the same fixed password string that
                // SaveEditListener encrypts with.
                editText.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("title").toString()));
            }
        } catch (GeneralSecurityException ignored) {
        }
        EditText editText2 = inflate.findViewById(R.id.editUrl);
        owner.owner.activity.enableInput(editText2);
        editText2.setHint("Url Link (M3U,M3U8,TS,MP4...)");
        editText2.setBackground((new EditUrlDrawable(this)).applyStyle(15, 2, -4342339, -1));
        try {
            if (owner.owner.activity.entries.get(position).containsKey("url")) {
                editText2.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("url").toString()));
            }
        } catch (GeneralSecurityException ignored2) {
        }
        EditText editText3 = inflate.findViewById(R.id.editAgent);
        owner.owner.activity.enableInput(editText3);
        editText3.setBackground(new EditAgentDrawable(this).applyStyle(15, 2, -4342339, -1));
        editText3.setHint("User-Agent");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("user")) {
                editText3.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("user").toString()));
            }
        } catch (GeneralSecurityException ignored3) {
        }
        EditText editText4 = inflate.findViewById(R.id.editReferer);
        owner.owner.activity.enableInput(editText4);
        editText4.setBackground((new EditRefererDrawable(this)).applyStyle(15, 2, -4342339, -1));
        editText4.setHint("Referer Code");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("referer")) {
                editText4.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("referer").toString()));
            }
        } catch (GeneralSecurityException ignored4) {
        }
        EditText editText5 = inflate.findViewById(R.id.editCookie);
        owner.owner.activity.enableInput(editText5);
        editText5.setBackground((new EditCookieDrawable(this)).applyStyle(15, 2, -4342339, -1));
        editText5.setHint("Cookie Code");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("cookie")) {
                editText5.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("cookie").toString()));
            }
        } catch (GeneralSecurityException ignored5) {
        }
        LinearLayout linearLayout = inflate.findViewById(R.id.lockLayout);
        linearLayout.setBackground(new EditSaveDrawable(this).applyFill(15, -14606047));
        // The listener keeps references to the EditText views and reads their text only when save
        // is clicked, so whatever is typed before that click is what gets saved.
        SaveEditListener saveEditListener = new SaveEditListener(this, editText, editText2, editText3, editText4, editText5, position, alertDialog);
        linearLayout.setOnClickListener(saveEditListener);
        LinearLayout linearLayout2 = inflate.findViewById(R.id.lockLayout2);
        linearLayout2.setBackground(new EditCancelDrawable(this).applyFill(15, -14606047));
        // Cancel only dismisses this edit dialog, because the options dialog has already been
        // dismissed below by then.
        linearLayout2.setOnClickListener(new CancelEditListener(this, alertDialog));
        // Cancelable, so back or a tap outside closes the dialog without saving, the same as the
        // cancel button.
        alertDialog.setCancelable(true);
        alertDialog.show();
        // The options dialog is dismissed only after the edit dialog has been shown, so the edit
        // dialog takes its place.
        dialog.dismiss();
    }
}
