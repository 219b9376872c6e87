/*
 * A bag of elements, each held with a count: Guava's Multiset, which SortedBagView narrows to a
 * sorted view.
 */
package frames;

public interface ElementBag<E> extends com.google.common.collect.Multiset<E> {
}
