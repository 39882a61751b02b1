package com.gr.player;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;

/**
 * Opens the edit form for one entry, fills it from the decrypted stored fields, then closes the
 * options dialog.
 */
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
        // The activity is reached through owner.owner: ItemOptionsListener first, then
        // HistoryAdapter.
        AlertDialog alertDialog = new android.app.AlertDialog.Builder(owner.owner.activity).create();
        View inflate = owner.owner.activity.getLayoutInflater().inflate(2131427356, null);
        alertDialog.getWindow().setBackgroundDrawableResource(17170445);
        alertDialog.setView(inflate);
        ((LinearLayout) inflate.findViewById(2131230816)).setBackground((new EditDialogDrawable(this)).applyFill(15, -1));
        TextView textView = (TextView) inflate.findViewById(2131231299);
        textView.setText("Add a direct link ");
        Typeface createFromAsset = Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf");
        // Style 1 is Typeface.BOLD. The font is loaded from assets again for each TextView.
        textView.setTypeface(createFromAsset, 1);
        ((TextView) inflate.findViewById(2131231267)).setTypeface(Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf"), 1);
        ((TextView) inflate.findViewById(2131231276)).setTypeface(Typeface.createFromAsset(owner.owner.activity.getAssets(), "fonts/alfont.ttf"), 1);
        EditText editText = inflate.findViewById(2131230926);
        owner.owner.activity.enableInput(editText);
        editText.setHint("Name");
        editText.setBackground((new EditTitleDrawable(this)).applyStyle(15, 2, -4342339, -1));
        // Each field decrypts in its own try. A failure leaves only that box without text, and the
        // remaining fields still fill in.
        try {
            // An entry without a given key leaves that field showing only its hint.
            if (owner.owner.activity.entries.get(position).containsKey("title")) {
                editText.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("title").toString()));
            }
        } catch (GeneralSecurityException ignored) {
        }
        EditText editText2 = inflate.findViewById(2131230927);
        owner.owner.activity.enableInput(editText2);
        editText2.setHint("Url Link (M3U,M3U8,TS,MP4...)");
        editText2.setBackground((new EditUrlDrawable(this)).applyStyle(15, 2, -4342339, -1));
        try {
            if (owner.owner.activity.entries.get(position).containsKey("url")) {
                editText2.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("url").toString()));
            }
        } catch (GeneralSecurityException ignored2) {
        }
        EditText editText3 = inflate.findViewById(2131230928);
        owner.owner.activity.enableInput(editText3);
        editText3.setBackground(new EditAgentDrawable(this).applyStyle(15, 2, -4342339, -1));
        editText3.setHint("User-Agent");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("user")) {
                editText3.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("user").toString()));
            }
        } catch (GeneralSecurityException ignored3) {
        }
        EditText editText4 = inflate.findViewById(2131230929);
        owner.owner.activity.enableInput(editText4);
        editText4.setBackground((new EditRefererDrawable(this)).applyStyle(15, 2, -4342339, -1));
        editText4.setHint("Referer Code");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("referer")) {
                editText4.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("referer").toString()));
            }
        } catch (GeneralSecurityException ignored4) {
        }
        EditText editText5 = inflate.findViewById(2131230930);
        owner.owner.activity.enableInput(editText5);
        editText5.setBackground((new EditCookieDrawable(this)).applyStyle(15, 2, -4342339, -1));
        editText5.setHint("Cookie Code");
        try {
            if (owner.owner.activity.entries.get(position).containsKey("cookie")) {
                editText5.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", owner.owner.activity.entries.get(position).get("cookie").toString()));
            }
        } catch (GeneralSecurityException ignored5) {
        }
        LinearLayout linearLayout = inflate.findViewById(2131230839);
        linearLayout.setBackground(new EditSaveDrawable(this).applyFill(15, -14606047));
        // The save listener keeps the five fields and reads their text when clicked, not now.
        SaveEditListener saveEditListener = new SaveEditListener(this, editText, editText2, editText3, editText4, editText5, position, alertDialog);
        linearLayout.setOnClickListener(saveEditListener);
        LinearLayout linearLayout2 = inflate.findViewById(2131230840);
        linearLayout2.setBackground(new EditCancelDrawable(this).applyFill(15, -14606047));
        linearLayout2.setOnClickListener(new CancelEditListener(this, alertDialog));
        alertDialog.setCancelable(true);
        alertDialog.show();
        // The options dialog is dismissed only after the edit dialog is shown.
        dialog.dismiss();
    }
}
