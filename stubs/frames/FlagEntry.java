/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

/** A registered flag: the store that caches its value. */
public final class FlagEntry {
    public final FlagStore store;

    public FlagEntry(FlagStore store) {
        this.store = store;
    }
}
