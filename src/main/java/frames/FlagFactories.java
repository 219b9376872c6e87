/*
 * The flag factory that measurement flag sets define their feature flags with by default: the
 * one of FlagSource.
 */
package frames;

public final class FlagFactories {
    public static final FlagFactory DEFAULT = FlagSource.flagFactory;

    private FlagFactories() {
    }
}
