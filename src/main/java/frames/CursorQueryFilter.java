/*
 * A text Filter for a cursor-backed adapter. performFiltering queries with the typed constraint
 * and wraps the cursor with its row count, and publishResults hands a new cursor to the adapter
 * through changeCursor. Turning a result row back into text is left to the adapter's
 * convertToString.
 */
package frames;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorQueryFilter extends Filter {
    public androidx.cursoradapter.widget.CursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return adapter.convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        // The adapter must also be a CursorAdapterHost, or this cast throws ClassCastException.
        CursorAdapterHost host = (CursorAdapterHost) adapter;
        View anchor = host.anchorView;
        // A null constraint is queried as the empty string.
        String value = constraint == null ? "" : constraint.toString();
        // Queries only while the anchor and its window are both visible;
        // otherwise, or if the query throws, the result is null values with count 0.
        if (anchor.getVisibility() == View.VISIBLE && anchor.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = host.queryCursor(host.queryTarget, value);
                if (cursor != null) {
                    // Calling getCount here makes the cursor run its query on the filtering thread
                    // rather than later, when it is first read.
                    cursor.getCount();
                }
            } catch (RuntimeException exception) {
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        androidx.cursoradapter.widget.CursorAdapter adapter = this.adapter;
        Object milestoneCursor = adapter.getCursor();
        Object resultCursor = results.values;
        // The adapter changes only for a non-null cursor different from the one it shows, so an empty
        // result leaves the old cursor shown.
        if (resultCursor != null && resultCursor != milestoneCursor) {
            adapter.changeCursor((Cursor) resultCursor);
        }
    }
}
