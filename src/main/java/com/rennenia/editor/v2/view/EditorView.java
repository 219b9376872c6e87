package com.rennenia.editor.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.widget.text.EditAreaView;

import frames.EditorViewListener;

/**
 * One editor page: the edit area with a loading indicator over it. A page unbound from its tab
 * asks the pager for a new view.
 */
public class EditorView extends FrameLayout {
    private EditorViewListener visibilityChangedListener;
    private boolean unbound;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditAreaView getEditAreaView() {
        return findViewById(R.id.edit_area);
    }

    public void setVisibilityChangedListener(EditorViewListener listener) {
        visibilityChangedListener = listener;
        unbound = false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibilityChangedListener != null)
            visibilityChangedListener.onVisibilityChanged(visibility);
    }

    public void setLoading(boolean loading) {
        findViewById(R.id.loading_view).setVisibility(loading ? VISIBLE : GONE);
    }

    public void unbind() {
        visibilityChangedListener = null;
        unbound = true;
    }

    public boolean needsRebind() {
        return unbound;
    }
}
