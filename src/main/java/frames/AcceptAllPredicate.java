/*
 * A stateless predicate whose test returns true for every argument, shared through the single
 * INSTANCE because the constructor is private; and, or and negate pass this predicate to
 * PredicateDefaults to build combined predicates.
 */
package frames;

import androidx.core.util.Predicate;

public final class AcceptAllPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Accepts every value; this class adds no check of its own.
        return true;
    }

    private AcceptAllPredicate() {
    }

    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();
}
