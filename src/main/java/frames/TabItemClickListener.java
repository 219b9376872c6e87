package frames;

import android.view.View;

/** A click on a home tab item: the tab shows at full alpha and its strip scrolls to it. */
public final class TabItemClickListener implements View.OnClickListener {
    public final HomeTabItemHolder holder;
    public final View root;
    public final ScrollRequest request;

    public TabItemClickListener(HomeTabItemHolder holder, View root, ScrollRequest request) {
        this.holder = holder;
        this.root = root;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        root.post(new MultiTaskRunnable(20, holder, request));
    }
}
