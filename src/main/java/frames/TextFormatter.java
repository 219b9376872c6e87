/*
 * The title of a folder row: its name, followed by the number of items in it when that is known.
 */
package frames;

import android.content.Context;

public final class TextFormatter {
    private TextFormatter() {
    }

    /** "Music (12)" for a folder of 12 items; the plain name when count is null. */
    public static String formatTitle(Context context, String name, Object count) {
        return count == null ? name : name + " (" + count + ")";
    }
}
