/*
 * Binds a dialog list row that draws the item's title at the font size given by its value, so each
 * size option previews itself.
 */
package com.rennenia.editor.v2.preference.dialog.vh;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;
import com.rennenia.editor.v2.R;

import frames.DialogList;

public class PrefFontSizeViewHolder extends AbstractDialogViewHolder {
    TextView titleTv;

    public PrefFontSizeViewHolder(ViewGroup parent) {
        super(parent, R.layout.pref_text_item);
    }

    @Override
    public void initViews() {
        titleTv = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onBindData(DialogList.Item item) {
        if (item.value == null)
            return;
        try {
            // The value is read as whole sp. For example, "14" draws the title at 14sp, and a
            // non-numeric value throws before the title is set, so the row keeps its old contents.
            int size = Integer.parseInt((String) item.value);
            titleTv.setText(item.title);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
