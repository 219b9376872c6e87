/*
 * Abstract item holder that only passes its view to the superclass.
 */
package frames;

import android.view.View;

public abstract class ListItemHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ListItemHolder2(View v) {
        super(v);
    }
}
