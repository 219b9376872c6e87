/*
 * Stand-in for the office reader's attribute set (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): attribute values by id.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public final class AttributeSet {
    public final Map<Short, Integer> values = new HashMap<>();

    public boolean has(short id) {
        return values.containsKey(id);
    }

    public int get(short id, int fallback) {
        Integer value = values.get(id);
        return value == null ? fallback : value;
    }
}
