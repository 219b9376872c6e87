/*
 * RecyclerView holder with a title TextView field that the constructor leaves unset.
 */
package frames;

import android.view.View;
import android.widget.TextView;

/** Holder for a string. */
public final class PlaylistRowHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView title;

    public PlaylistRowHolder(View itemView) {
        super(itemView);
    }

}
