/*
 * Holds one process-wide, thread-safe map shared through a static field.
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();
}
