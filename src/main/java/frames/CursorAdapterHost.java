/*
 * A cursor adapter whose rows come from a query that CursorQueryFilter's filter runs: the view that must be
 * shown for a query to run, what is queried, and the query itself.
 */
package frames;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class CursorAdapterHost extends CursorAdapter {
    public View anchorView;
    public Object queryTarget;

    public CursorAdapterHost(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    public abstract Cursor queryCursor(Object target, String query);
}
