/*
 * Hears that a row of a choice list was checked or unchecked.
 */
package frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface CheckedItemListener {
    void onItemChecked(RecyclerView parent, View v, int position, boolean checked);
}
