/*
 * Keeps an entry for each lifecycle it follows (the image requests bound to it); LifecycleRemover
 * drops a lifecycle's entry once that lifecycle is destroyed.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleTracker {
    public final Map entries = new HashMap();
}
