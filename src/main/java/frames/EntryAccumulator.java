/*
 * Gathers table cells in the order they first come (MergeReducer joins two of these): an entry
 * for a place (key and value) already held merges what it holds into that cell with the combiner.
 */
package frames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BinaryOperator;

public final class EntryAccumulator {
    public final ArrayList entries = new ArrayList();
    private final HashMap<List<Object>, EntryDelta> cells = new HashMap<>();

    public void add(Object key, Object value, Object replace, BinaryOperator combiner) {
        List<Object> place = Arrays.asList(key, value);
        EntryDelta cell = cells.get(place);
        if (cell == null) {
            cell = new EntryDelta(key, value, replace);
            cells.put(place, cell);
            entries.add(cell);
        } else {
            cell.replace = combiner.apply(cell.replace, replace);
        }
    }
}
