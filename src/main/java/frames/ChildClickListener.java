package frames;

import android.view.View;

/** A tap on a row of the left drawer: its handler (DispatchHandler kind 20, message 102) runs the row's action once the drawer has closed. */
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
        adapter.listener.obtainMessage(102, groupIndex, childIndex).sendToTarget();
    }
}
