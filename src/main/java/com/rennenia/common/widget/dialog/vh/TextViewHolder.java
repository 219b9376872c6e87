/*
 * Shows a dialog list item as plain text, set from item.text on each bind.
 */
package com.rennenia.common.widget.dialog.vh;

import android.view.ViewGroup;
import android.widget.TextView;

import com.rennenia.editor.v2.R;

import frames.DialogList;

public class TextViewHolder extends AbstractDialogViewHolder {

    TextView contentTv;

    public TextViewHolder(ViewGroup parent) {
        super(parent, R.layout.dialog_item_text);
    }

    @Override
    public void initViews() {
        // Found once and reused on every bind as the holder is recycled.
        contentTv = findViewById(R.id.item_text);
    }

    @Override
    public void onBindData(DialogList.Item item) {
        contentTv.setText(item.text);
    }
}
