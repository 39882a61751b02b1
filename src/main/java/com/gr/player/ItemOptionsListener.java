package com.gr.player;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opens the options dialog for one row. Edit, delete and cancel all receive the same dialog
 * instance.
 */
class ItemOptionsListener implements android.view.View.OnClickListener {

    final HistoryAdapter owner;
    private final int position;

    ItemOptionsListener(HistoryAdapter historyadapter, int i) {
        owner = historyadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The dialog is created before the listeners so each option can dismiss it.
        final AlertDialog dialog = new android.app.AlertDialog.Builder(owner.activity).create();
        View view1 = owner.activity.getLayoutInflater().inflate(2131427378, null);
        dialog.getWindow().setBackgroundDrawableResource(17170445);
        dialog.setView(view1);
        ((LinearLayout) view1.findViewById(2131230816)).setBackground((new OptionsDialogDrawable(this)).applyStyle(10, 0, 0, -1));
        TextView textView = (TextView) view1.findViewById(2131231299);
        TextView textView2 = (TextView) view1.findViewById(2131231267);
        TextView textView3 = (TextView) view1.findViewById(2131231276);
        TextView textView4 = (TextView) view1.findViewById(2131231287);
        ImageView imageView = (ImageView) view1.findViewById(2131231003);
        ImageView imageView1 = (ImageView) view1.findViewById(2131231004);
        ImageView imageView2 = (ImageView) view1.findViewById(2131231006);
        LinearLayout linearlayout = (LinearLayout) view1.findViewById(2131230839);
        linearlayout.setBackground((new EditOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        // position is the index captured when the row was bound. Edit and delete both act on
        // activity.entries at that index, so the list must not change order while the dialog is
        // open.
        linearlayout.setOnClickListener(new EditDialogListener(this, position, dialog));
        LinearLayout linearlayout1 = (LinearLayout) view1.findViewById(2131230840);
        linearlayout1.setBackground((new DeleteOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        linearlayout1.setOnClickListener(new DeleteItemListener(this, position, dialog));
        LinearLayout linearlayout2 = (LinearLayout) view1.findViewById(2131230841);
        linearlayout2.setBackground((new CancelOptionDrawable(this)).applyStyle(10, 0, 0, -14606047));
        linearlayout2.setOnClickListener(new CancelOptionListener(this, dialog));
        dialog.setCancelable(true);
        dialog.show();
    }
}
