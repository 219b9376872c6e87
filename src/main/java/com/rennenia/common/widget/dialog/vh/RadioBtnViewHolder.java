/*
 * Shows a dialog list item as a radio button whose checked state comes from the caller's selection
 * flag rather than from the item.
 */
package com.rennenia.common.widget.dialog.vh;

import android.view.ViewGroup;
import android.widget.RadioButton;

import com.rennenia.editor.v2.R;

import frames.DialogList;
import frames.LabeledOptionList;
import frames.TitledOptionList;

public class RadioBtnViewHolder extends AbstractDialogViewHolder {

    RadioButton radioButton;

    public RadioBtnViewHolder(ViewGroup parent) {
        super(parent, R.layout.dialog_item_radio);
    }

    @Override
    public void initViews() {
        radioButton = findViewById(R.id.item_radio);
        radioButton.setFocusable(false);
        // With clicks and focus off, the button only mirrors the bound selection.
        radioButton.setClickable(false);
    }

    /**
     * Intentionally empty: all binding for this row happens in the two-argument version.
     */
    @Override
    public void onBindData(DialogList.Item item) {

    }

    @Override
    public void onBindData(DialogList.Item item, boolean selected) {
        // This sets the view's checked state.
        radioButton.setChecked(selected);
        // The text comes from the option's label or title when the data is one of those option
        // types, and from item.text otherwise.
        if (item.data instanceof LabeledOptionList.Option) {
            LabeledOptionList.Option radioItem = (LabeledOptionList.Option) item.data;
            radioButton.setText(radioItem.label);
        } else  if (item.data instanceof TitledOptionList.Option) {
            TitledOptionList.Option radioItem = (TitledOptionList.Option) item.data;
            radioButton.setText(radioItem.title);
        } else {
            radioButton.setText(item.text);
        }
    }
}
