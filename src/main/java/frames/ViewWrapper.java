/*
 * Holds an item view for a list without any extra state.
 */
package frames;

import android.view.View;

/** A simple holder that just wraps a view. */
public final class ViewWrapper extends ListItemHolder2 {

    public ViewWrapper(View itemView) {
        super(itemView);
    }
}
