/*
 * Predicate that compares each tested value with a fixed bound through ComparableUtils, choosing
 * the comparison by an int operator set at construction.
 */
package frames;

import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ComparablePredicate implements Predicate {
    public final int operator;
    public final Comparable bound;

    public ComparablePredicate(Comparable comparable, int i) {
        this.operator = i;
        this.bound = comparable;
    }

    @Override
    public final boolean test(Object obj) {
        Comparable value = (Comparable) obj;
        // Operators 0, 1 and 2 each select their own method, and any other value, including a
        // negative one, falls to the last. The tested object must be Comparable, or the cast
        // throws ClassCastException.
        switch (this.operator) {
            case 0:
                return ComparableUtils.a(this.bound, value);
            case 1:
                return ComparableUtils.d(this.bound, value);
            case 2:
                return ComparableUtils.e(this.bound, value);
            default:
                return ComparableUtils.f(this.bound, value);
        }
    }
}
