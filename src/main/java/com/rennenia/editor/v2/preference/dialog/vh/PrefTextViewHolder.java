/*
 * Binds a plain dialog list row that shows only the item's title, using the same row layout as the
 * font-size rows.
 */
package com.rennenia.editor.v2.preference.dialog.vh;

import android.view.ViewGroup;
import android.widget.TextView;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;
import com.rennenia.editor.v2.R;

import frames.DialogList;

public class PrefTextViewHolder extends AbstractDialogViewHolder {
    TextView titleTv;

    public PrefTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.pref_text_item);
    }

    @Override
    public void initViews() {
        titleTv = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onBindData(DialogList.Item item) {
        // The title is set only when the item has a value; otherwise the row keeps the text from
        // its last binding.
        if (item.value != null) {
            titleTv.setText(item.title);
        }
    }
}
