/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

/** The known flags by name. */
public final class FlagRegistry {
    /** The registry of the app's own flags (FeatureFlags). */
    public static final FlagRegistry registry = new FlagRegistry();

    public final Object entries = new ConcurrentHashMap<String, FlagEntry>();

    /** A boolean flag under the name; no configuration arrives, so it keeps its default. */
    public BooleanFlag defineBoolean(String name, boolean defaultValue) {
        return new BooleanFlag();
    }
}
