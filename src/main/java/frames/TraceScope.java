/*
 * A trace's scope: its parent, its flags and the values set on it; once built it is handed to the
 * trace and no longer changed (TraceContext).
 */
package frames;

import java.util.HashMap;

public class TraceScope {
    /** The key whose value tells that tracing is on in the scope. */
    public static final Object ENABLED_KEY = new Object();

    public final TraceScope parent;
    public final TraceFlags flags;
    public final HashMap<Object, Object> values = new HashMap<>();
    public boolean frozen;

    public TraceScope(TraceScope parent, TraceFlags flags) {
        this.parent = parent;
        this.flags = flags;
    }

    public boolean hasEnabledKey() {
        return values.containsKey(ENABLED_KEY);
    }

    /** Freezes the scope and gives it. */
    public TraceScope build() {
        frozen = true;
        return this;
    }
}
