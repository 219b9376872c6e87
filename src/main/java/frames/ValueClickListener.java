/*
 * A click handler bound to one path that asks the adapter's activity to open that path, always
 * passing false as the second argument.
 */
package frames;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter owner;
    public final String path;

    public ValueClickListener(LeftDrawerAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.openPath(path, false);
    }
}
