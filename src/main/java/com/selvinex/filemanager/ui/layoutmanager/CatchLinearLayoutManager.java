package com.selvinex.filemanager.ui.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list layout that catches the IndexOutOfBoundsException a list raises when its data
 * changes from another thread during layout; the next layout pass shows the current data.
 */
public class CatchLinearLayoutManager extends LinearLayoutManager {

    public CatchLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
