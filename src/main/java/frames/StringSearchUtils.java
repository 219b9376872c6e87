/*
 * String tests of the Kotlin standard library, called the way the callers call them.
 */
package frames;

import android.text.TextUtils;

import kotlin.text.StringsKt;

public final class StringSearchUtils {

    /** Whether both texts hold the same characters; two nulls are equal. */
    public static boolean textEquals(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text holds prefix at index start. */
    public static boolean startsWithAt(int start, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, start, ignoreCase);
    }

    /** The part after the first delimiter, or the whole text when it has none. */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
