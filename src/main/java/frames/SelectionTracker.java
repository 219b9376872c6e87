package frames;

import android.content.Context;

import java.util.ArrayList;

/**
 * The items checked on a screen (the main screen's context), and whether selection mode is on:
 * it turns on with the first checked item and off when none is left.
 */
public final class SelectionTracker {
    public final Context context;
    public final ArrayList selectedItems = new ArrayList();
    public boolean selectionMode;

    public SelectionTracker(Context context) {
        this.context = context;
    }
}
