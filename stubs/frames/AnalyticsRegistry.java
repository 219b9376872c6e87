/*
 * Stand-in for the Cast SDK's analytics session registry (Play services, analytics): the one
 * instance the analytics setup makes; it records nothing.
 */
package frames;

public final class AnalyticsRegistry {
    public static AnalyticsRegistry instance;
    public final int kind;

    public AnalyticsRegistry(int kind) {
        this.kind = kind;
    }
}
