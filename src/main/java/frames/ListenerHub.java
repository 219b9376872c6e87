/*
 * The listeners of a DRM session. The set is replaced, never changed in place, so a reader can
 * take it under the lock and walk it outside.
 */
package frames;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ListenerHub {
    public final Object lock = new Object();
    public Set listeners = Collections.emptySet();

    public void add(DrmEventListener listener) {
        synchronized (lock) {
            Set copy = new HashSet(listeners);
            copy.add(listener);
            listeners = Collections.unmodifiableSet(copy);
        }
    }

    public void remove(DrmEventListener listener) {
        synchronized (lock) {
            Set copy = new HashSet(listeners);
            copy.remove(listener);
            listeners = Collections.unmodifiableSet(copy);
        }
    }
}
