/*
 * Holds parsing state: a segment list, a count, a cursor index starting at 0, and ':' and '*'
 * separators.
 */
package frames;

import java.util.ArrayList;

public final class SegmentParser {

    public int count;

    public int index = 0;

    public static final TaskHolder colonSeparator = TaskHolder.ofChar(':');
    public static final TaskHolder starSeparator = TaskHolder.ofChar('*');

    public final ArrayList segments = new ArrayList();

}
