/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * a boolean flag, which keeps its default since no configuration arrives.
 */
package frames;

public final class BooleanFlag {
}
