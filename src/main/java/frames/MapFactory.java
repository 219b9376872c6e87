package frames;

import java.util.Collections;
import java.util.Map;

/**
 * Makes the maps that holders share.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map empty() {
        return Collections.emptyMap();
    }
}
