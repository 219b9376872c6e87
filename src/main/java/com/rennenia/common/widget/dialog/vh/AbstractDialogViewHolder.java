/*
 * Base for dialog list rows: it inflates a row layout into the parent without attaching it, then
 * calls initViews so subclasses can find their child views before any binding.
 */
package com.rennenia.common.widget.dialog.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.editor.v2.R;

import frames.DialogList;

public abstract class AbstractDialogViewHolder extends RecyclerView.ViewHolder {

    public AbstractDialogViewHolder(ViewGroup parent) {
        this(parent, R.layout.dialog_item_empty);
    }

    public AbstractDialogViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));

        initViews();
    }

    public abstract void initViews();

    public abstract void onBindData(DialogList.Item item);

    /**
     * By default the selection flag is ignored and the one-argument bind is used; holders that
     * show selection override this.
     */
    public void onBindData(DialogList.Item item, boolean selected) {
        onBindData(item);
    }

    public <T extends View> T findViewById(@IdRes int resId) {
        return itemView.findViewById(resId);
    }

}
