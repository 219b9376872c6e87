package frames;

import java.util.Collections;
import java.util.Map;

/**
 * Makes the maps that holders share.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A new, empty map of the holder's own. */
    public static Map create() {
        return new java.util.HashMap();
    }

    public static Map empty() {
        return Collections.emptyMap();
    }

    /** The value under key, as Kotlin's getValue gives it: a missing key is an error naming it. */
    public static Object getChecked(Map map, Object key, Object name) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + name + " is missing in the map.");
        }
        return value;
    }
}
