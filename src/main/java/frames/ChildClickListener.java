package frames;

import android.view.View;

/** A tap on a row of the left drawer: the row's own click action, if it has one. */
public final class ChildClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter adapter;
    public final int groupIndex;
    public final int childIndex;
    public final DrawerChild child;

    public ChildClickListener(LeftDrawerAdapter adapter, int groupIndex, int childIndex, DrawerChild child) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.child = child;
    }

    @Override
    public void onClick(View view) {
        if (child.onClickListener != null) {
            child.onClickListener.onClick(view);
        }
    }
}
