/*
 * Turns one row of a query's cursor into an entry of its list.
 */
package frames;

import android.database.Cursor;

public interface CursorRowHandler {
    void addFromCursor(Cursor cursor);
}
