/*
 * Collects column "c" as strings from the cursor's current position onward; a null or empty cursor
 * yields an immutable empty list, and a missing column throws.
 */
package frames;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CursorUtils {
  public static List<String> readStringColumn(Cursor cursor) {
    if (cursor == null || cursor.getCount() == 0) return Collections.emptyList();
    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("c");
    List<String> list = new ArrayList<>(cursor.getCount());

    while (cursor.moveToNext()) {
      list.add(cursor.getString(columnIndexOrThrow));
    }

    return list;
  }
}
