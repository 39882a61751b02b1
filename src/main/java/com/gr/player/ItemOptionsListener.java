/*
 * Opens the per-row options dialog, with edit, delete and cancel buttons for the entry at the
 * captured position. Each button's listener gets the same AlertDialog so it can dismiss it, and
 * the edit and delete listeners also get the position.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

class ItemOptionsListener implements android.view.View.OnClickListener {

    final HistoryAdapter owner;
    private final int position;

    ItemOptionsListener(HistoryAdapter historyadapter, int i) {
        owner = historyadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        final AlertDialog dialog = new android.app.AlertDialog.Builder(owner.activity).create();
        View view1 = owner.activity.getLayoutInflater().inflate(R.layout.options_dialog, null);
        // A transparent window background lets the rounded drawable on dialogLayout define the
        // dialog's visible shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(view1);
        view1.findViewById(R.id.dialogLayout).setBackground((new OptionsDialogDrawable(this)).applyStyle(10, 0, 0, -1));
        LinearLayout linearlayout = view1.findViewById(R.id.lockLayout);
        linearlayout.setBackground((new EditOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        linearlayout.setOnClickListener(new EditDialogListener(this, position, dialog));
        LinearLayout linearlayout1 = view1.findViewById(R.id.lockLayout2);
        linearlayout1.setBackground((new DeleteOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        linearlayout1.setOnClickListener(new DeleteItemListener(this, position, dialog));
        LinearLayout linearlayout2 = view1.findViewById(R.id.lockLayout3);
        linearlayout2.setBackground((new CancelOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        linearlayout2.setOnClickListener(new CancelOptionListener(this, dialog));
        // Cancelable, so back or an outside tap closes it with no change, like the cancel button.
        dialog.setCancelable(true);
        dialog.show();
    }
}
