/*
 * Row holder with an empty layout that looks up nothing and binds nothing.
 */
package com.rennenia.common.widget.dialog.vh;

import android.view.ViewGroup;

import com.rennenia.editor.v2.R;

import frames.DialogList;

public class EmptyViewHolder extends AbstractDialogViewHolder {

    public EmptyViewHolder(ViewGroup parent) {
        super(parent, R.layout.dialog_item_empty);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onBindData(DialogList.Item item) {

    }
}
