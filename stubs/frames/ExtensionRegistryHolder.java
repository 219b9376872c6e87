/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

/** The empty extension registry that snapshots are parsed with. */
public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder instance = new ExtensionRegistryHolder();
    public static final Object emptyRegistry = new Object();
}
