/*
 * Click handler bound to one path that asks the drawer adapter's activity to open that path when
 * the view is tapped.
 */
package frames;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter owner;
    public final String path;

    public ItemClickListener(LeftDrawerAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        owner.activity.openPath(this.path);
    }
}
