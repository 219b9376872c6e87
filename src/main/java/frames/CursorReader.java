/*
 * Reads the current row of a transfer cursor.
 */
package frames;

import android.database.Cursor;

public interface CursorReader {
    void readTransferRow(Cursor cursor);
}
