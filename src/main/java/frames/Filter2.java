/*
 * Single-method predicate: accept returns whether a value of type V passes.
 */
package frames;

public interface Filter2<V> {
    boolean accept(V v);
}
