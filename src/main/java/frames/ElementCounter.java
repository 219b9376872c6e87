/*
 * Elements that come in the order of a comparator, which this gives.
 */
package frames;

import java.util.Comparator;

public interface ElementCounter<E> extends Iterable<E> {
    Comparator<? super E> comparator();
}
