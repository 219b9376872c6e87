/*
 * Makes the sets that EmptySets hands out.
 */
package frames;

import java.util.HashSet;
import java.util.Set;

public final class ClockSync {
    public static Set<int[]> newIntArraySet() {
        return new HashSet<int[]>();
    }
}
