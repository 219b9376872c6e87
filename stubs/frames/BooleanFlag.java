/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * a boolean flag by name, which keeps its default since no configuration arrives.
 */
package frames;

public final class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
