/*
 * Shows a dialog list item as a check box whose text and checked state come from the item.
 */
package com.rennenia.common.widget.dialog.vh;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rennenia.editor.v2.R;

import frames.DialogList;

public class CheckBoxViewHolder extends AbstractDialogViewHolder {

    CheckBox checkBox;

    public CheckBoxViewHolder(ViewGroup parent) {
        super(parent, R.layout.dialog_item_checkbox);
    }

    @Override
    public void initViews() {
        checkBox = findViewById(R.id.item_checkbox);
        // With clicks and focus off, the box only mirrors item.checked and never toggles itself.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
    }

    @Override
    public void onBindData(DialogList.Item item) {
        checkBox.setText(item.text);
        checkBox.setChecked(item.checked);
    }
}
