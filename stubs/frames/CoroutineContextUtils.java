/*
 * Stand-in for Play services measurement's script engine (the interpreter of its server-side tags), which the first commit copies only in part:
 * its argument check and its number-to-int rule (NaN and infinities give 0, others are cut
 * towards zero).
 */
package frames;

import java.util.List;

public final class CoroutineContextUtils {
    private CoroutineContextUtils() {
    }

    public static void checkArgCount(String function, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(function + " expects " + count + " arguments, got " + args.size());
        }
    }

    public static int toInt(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (long) value.doubleValue();
    }
}
