/*
 * The views of one list row that its binder fills: title, thumbnail, check box and the row.
 */
package frames;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolderBase extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView thumbnail;
    public CheckBox checkBox;
    public View rootView;

    public ItemViewHolderBase(View itemView) {
        super(itemView);
    }
}
