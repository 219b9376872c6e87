/*
 * A list row's holder: the row's view, inflated from its layout, and the context it shows in.
 * bind shows one item in the row; onRecycled runs when the list lets go of the row.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public BaseViewHolder(Context context, int layout) {
        super(LayoutInflater.from(context).inflate(layout, null));
        this.context = context;
    }

    public abstract void bind(Object item);

    public void onRecycled(View view) {
    }
}
