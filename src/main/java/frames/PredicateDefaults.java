/*
 * Combines androidx predicates: both, either, or the opposite of one (as Predicates does).
 */
package frames;

import androidx.core.util.Predicate;

public final class PredicateDefaults {

    private PredicateDefaults() {
    }

    public static Predicate and(Predicate first, Predicate second) {
        return Predicates.and(first, second);
    }

    public static Predicate or(Predicate first, Predicate second) {
        return Predicates.or(first, second);
    }

    public static Predicate negate(Predicate predicate) {
        return Predicates.negate(predicate);
    }
}
