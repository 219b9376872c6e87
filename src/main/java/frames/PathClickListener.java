/*
 * Click listener bound to one path: any click asks the adapter's owner to open that path, passing
 * false as the second argument.
 */
package frames;

import android.view.View;

public final class PathClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter adapter;
    public final String path;

    public PathClickListener(LeftDrawerAdapter leftDrawerAdapter, String path) {
        this.adapter = leftDrawerAdapter;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.openPath(this.path, false);
    }
}
