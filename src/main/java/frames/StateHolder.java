/*
 * Holds the state that is resolved anew from a format and the session's config; the newest one
 * waits in pendingRef until it is taken (DispatchRunnable kind 5).
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public interface Resolver {
        Object resolve(FormatHolder format, Object sessionConfig, int flags);
    }

    public final AtomicReference pendingRef = new AtomicReference();
    public final Resolver resolver;
    public Object sessionConfig;

    public StateHolder(Resolver resolver, Object sessionConfig) {
        this.resolver = resolver;
        this.sessionConfig = sessionConfig;
    }

    public Object resolveState(FormatHolder format, Object sessionConfig, int flags) {
        return resolver.resolve(format, sessionConfig, flags);
    }
}
