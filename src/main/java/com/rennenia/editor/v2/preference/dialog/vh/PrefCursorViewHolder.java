/*
 * Binds a dialog list row that previews a cursor. The item's string value is parsed as a width in
 * dp and applied to the cursor view beside the item title.
 */
package com.rennenia.editor.v2.preference.dialog.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;
import com.rennenia.editor.v2.R;

import frames.DisplayUtils;
import frames.DialogList;

public class PrefCursorViewHolder extends AbstractDialogViewHolder {
    TextView titleTv;
    View cursorView;

    public PrefCursorViewHolder(ViewGroup parent) {
        super(parent, R.layout.pref_cursor_item);
    }

    @Override
    public void initViews() {
        titleTv = (TextView) findViewById(R.id.title);
        cursorView = findViewById(R.id.cursor);
    }

    @Override
    public void onBindData(DialogList.Item item) {
        // Rows with no value are left unbound and keep whatever the recycled views last showed.
        if (item.value == null)
            return;
        try {
            // A value that is not a numeric String throws here and is caught below, before the
            // title or width change.
            int width = Integer.parseInt((String) item.value);
            titleTv.setText(item.title);
            ViewGroup.LayoutParams layoutParams = cursorView.getLayoutParams();
            if (layoutParams == null) {
                // When the view has no params, this falls back to wrap-width, full-height params;
                // the width is overwritten next.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Example: a value of "2" gives a cursor 2 dp wide, converted to pixels for the
            // current display density.
            layoutParams.width = DisplayUtils.dpToPx(itemView.getContext(), width);
            cursorView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
