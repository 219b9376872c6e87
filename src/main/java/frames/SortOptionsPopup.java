/*
 * The duplicate-file page's sort choices, with the item ids of MenuClickListener's sort actions
 * (2 newest first, 3 oldest first, 4 and 5 by location); in portrait they show in that order, in
 * landscape by location first.
 */
package frames;

import android.content.Context;
import android.view.Menu;

import com.esuper.file.explorer.R;

public final class SortOptionsPopup extends AnchoredPopup {
    public final boolean portrait;

    public SortOptionsPopup(Context context, int gravity, boolean portrait) {
        super(context, gravity);
        this.portrait = portrait;
    }

    @Override
    protected void onCreateMenu(Menu menu) {
        int dateOrder = portrait ? 0 : 2;
        int pathOrder = portrait ? 2 : 0;
        menu.add(0, 2, dateOrder, R.string.sort_newest);
        menu.add(0, 3, dateOrder + 1, R.string.sort_oldest);
        menu.add(0, 4, pathOrder, R.string.sort_path);
        menu.add(0, 5, pathOrder + 1, R.string.sort_path_reversed);
    }
}
