/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

/** One observer of the flags of a configuration package. */
public final class FlagObserver {
    public final String packageName;

    public FlagObserver(String packageName) {
        this.packageName = packageName;
    }
}
