/*
 * Holds one process-wide HashMap shared by every user of the class.
 */
package frames;

import java.util.HashMap;

public abstract class ResultCache {
    /**
     * HashMap is unsynchronized, so callers on several threads must coordinate their access.
     */
    public static final HashMap cache = new HashMap();
}
