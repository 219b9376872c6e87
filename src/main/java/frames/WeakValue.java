/*
 * Holds one referent weakly, so garbage collection may clear it.
 */
package frames;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {
    public WeakValue(Object referent) {
        super(referent);
    }
}
