/*
 * RecyclerView holder of one item view, for holders that keep their own view fields.
 */
package frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemHolder extends RecyclerView.ViewHolder {
    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }
}
