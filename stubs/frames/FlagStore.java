/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A flag's cached value: initialized once read, the cached connection that holds it (dropped when
 * closed, failed or invalidated), and a generation bumped on each drop.
 */
public final class FlagStore {
    public static final FlagRegistry registry = new FlagRegistry();

    /** A pending request to read the value again. */
    public static final class Invalidation {
        public volatile boolean pending;

        public boolean isPending() {
            return pending;
        }
    }

    public static final class Counters {
        public final Object generation = new AtomicInteger();
    }

    public boolean initialized;
    public FtpServerManager cachedValue;
    public final Invalidation invalidation = new Invalidation();
    public final Counters counters = new Counters();
}
