/*
 * Combines androidx predicates: both, either, or the opposite of one.
 */
package frames;

import androidx.core.util.Predicate;

public final class PredicateDefaults {

    private PredicateDefaults() {
    }

    public static Predicate and(Predicate first, Predicate second) {
        second.getClass();
        return value -> first.test(value) && second.test(value);
    }

    public static Predicate or(Predicate first, Predicate second) {
        second.getClass();
        return value -> first.test(value) || second.test(value);
    }

    public static Predicate negate(Predicate predicate) {
        return value -> !predicate.test(value);
    }
}
