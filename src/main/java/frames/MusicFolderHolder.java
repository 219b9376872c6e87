/*
 * Passes the item view to ItemViewHolderBase and adds no behavior.
 */
package frames;

import android.view.View;

public final class MusicFolderHolder extends ItemViewHolderBase {
    public MusicFolderHolder(View view) {
        super(view);
    }
}
