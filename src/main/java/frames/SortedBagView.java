/*
 * Describes a sorted multiset view in which elements are ordered by comparator and each element
 * carries a count. The first, last and poll methods return counted entries at either end, and the
 * range methods return bounded views whose bounds are open or closed per BoundType.
 */
package frames;

import com.google.common.collect.BoundType;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Set;

@SuppressWarnings("ALL")
public interface SortedBagView<E> extends ElementBag<E>, ElementCounter<E> {

    @Override
    Comparator<? super E> comparator();

    CountedEntry firstEntry();

    CountedEntry lastEntry();

    /**
     * Unlike firstEntry, the poll variants also remove the entry they return.
     */
    CountedEntry pollFirstEntry();

    CountedEntry pollLastEntry();

    NavigableSet elementSet();

    /**
     * Each bound's BoundType decides whether that endpoint element is included.
     */
    SortedBagView<E> subMultiset(E fromElement, BoundType fromBoundType, E toElement, BoundType toBoundType);

    SortedBagView<E> headMultiset(E toElement, BoundType boundType);

    SortedBagView<E> tailMultiset(E fromElement, BoundType boundType);

    /**
     * Returns the same elements in reverse comparator order.
     */
    SortedBagView<E> descendingMultiset();

    @Override
    Set entrySet();
}
