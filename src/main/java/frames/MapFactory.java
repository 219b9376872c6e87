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
}
