/*
 * A row of the camouflage list (layout item_camouflage): the file's name, its size and the check
 * box that edit mode shows.
 */
package frames;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView size;
    public final CheckBox check;

    public SelectionViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        size = view.findViewById(R.id.size);
        check = view.findViewById(R.id.check);
    }
}
