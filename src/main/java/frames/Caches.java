/*
 * Holds two process-wide synchronized maps that keep insertion order; the class initializer also
 * starts a CacheThread.
 */
package frames;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Caches {
    public static final Map primaryCache;
    public static final Map secondaryCache;
    static {
        primaryCache = Collections.synchronizedMap(new LinkedHashMap<>(5));
        secondaryCache = Collections.synchronizedMap(new LinkedHashMap<>(5));
        new CacheThread().start();
    }
}
