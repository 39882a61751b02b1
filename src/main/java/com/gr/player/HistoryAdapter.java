/*
 * List adapter for the saved entries shown by SplashActivity. Each row shows the decrypted title,
 * url and User-Agent of one entry, plus a more icon whose click opens the options dialog for that
 * row's position. The row count comes from items, but the row text is read from activity.entries,
 * so both must hold the same entries in the same order.
 */
package com.gr.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter {

    final SplashActivity activity;
    /**
     * Raw list from the constructor; getCount and getItem use it, so its size decides how many
     * rows getView is asked for.
     */
    ArrayList<HashMap<String, Object>> items;

    public HistoryAdapter(SplashActivity splashActivity, ArrayList arrayList) {
        activity = splashActivity;
        items = arrayList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashMap<String, Object> getEntry(int i) {
        return items.get(i);
    }

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when an earlier entry is deleted.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled row arrives as view and is reused as is; its backgrounds, texts and listener
        // are all set again below, so nothing from its previous position remains.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item, null);
        }
        LinearLayout rel = view.findViewById(R.id.itemLayout);
        LinearLayout rel2 = view.findViewById(R.id.cardLayout);
        TextView textView = view.findViewById(R.id.textview2);
        TextView textView2 = view.findViewById(R.id.policyText3);
        TextView textView3 = view.findViewById(R.id.policyText4);
        ImageView imageView = view.findViewById(R.id.optionsImage);
        // A new drawable is created on every bind; radius 0 gives square corners for the outer
        // layout.
        rel.setBackground(new ListItemDrawable(this).applyStyle(0, 0, 0, -12434878));
        rel2.setBackground(new ListRowDrawable(this).applyStyle(15, 0, 0, -1));
        // Fields are stored encrypted and decrypted here. One try covers all three, so a failure
        // on title leaves url and user empty for this row, not showing a recycled view's old row.
        textView.setText("");
        textView2.setText("");
        textView3.setText("");
        try {
            if (activity.entries.get(position).containsKey("title")) {
                textView.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", activity.entries.get(position).get("title").toString()));
            }
            if (activity.entries.get(position).containsKey("url")) {
                textView2.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", activity.entries.get(position).get("url").toString()));
            }
            if (activity.entries.get(position).containsKey("user")) {
                textView3.setText(CipherUtil.decrypt("ENCRYPTION_PASSWORD", activity.entries.get(position).get("user").toString()));
            }
        } catch (GeneralSecurityException e) {
            // Ignore decryption errors
        }
        imageView.setImageResource(R.drawable.ic_more);
        // A fresh listener is attached on each bind, so the captured position matches the row now
        // shown even when the view is recycled.
        imageView.setOnClickListener(new ItemOptionsListener(this, position));
        return view;
    }
}
