/*
 * Shows the encodings from the shared EncodingManager as a list dialog. show() snapshots the list,
 * and an item click looks up the entry by position in that same snapshot and hands it to the
 * listener. The reset button resets the manager and notifies change observers.
 */
package com.rennenia.editor.v2.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;
import com.rennenia.editor.v2.R;

import frames.AppDialog;
import frames.ChangeNotifier;
import frames.DialogList;
import frames.EncodingManager;
import frames.ListDialogBuilder;

import java.util.ArrayList;

public class EncodingDialog implements AppDialog.ItemCallback, DialogInterface.OnClickListener {
    private final EncodingManager manager;
    private SelectionListener listener;
    private ArrayList<EncodingManager.Encoding> items;

    public EncodingDialog(Context context) {
        manager = EncodingManager.getInstance(context.getApplicationContext());
    }

    @Override
    public void onItemClick(final AppDialog dialog, int position, AbstractDialogViewHolder contentHolder, DialogList.ItemView clickedView) {
        if (listener == null)
            return;

        dialog.cancel();
        EncodingManager.Encoding item = items.get(position);
        listener.onSelected(item);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Names are copied from the end, but each lands at its own index, so the list keeps the
     * manager's order.
     */
    public void show(Context context) {
        items = manager.getEncodings();
        String[] array = new String[items.size()];
        for (int i = items.size() - 1; i >= 0; i--) {
            array[i] = items.get(i).name;
        }
        new ListDialogBuilder(context)
                .items(array)
                .positiveText(R.string.encoding_ok)
                .onButtonClick(this)
                .negativeText(R.string.reset)
                .itemCallback(this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialogInterface.cancel();
            manager.reset();
            ChangeNotifier.getInstance().notifyChanged();
        }
    }

    interface SelectionListener {
        void onSelected(EncodingManager.Encoding item);
    }
}
