/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

/** The known flags by name. */
public final class FlagRegistry {
    public final Object entries = new ConcurrentHashMap<String, FlagEntry>();
}
