/*
 * Holds two androidx predicates and tests them together through Predicates.testOr. The and, or and
 * negate methods wrap this object again via Predicates, so combinations can nest to any depth.
 */
package frames;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    public Predicate and(Predicate other) {
        return Predicates.and(this, other);
    }

    public Predicate negate() {
        return Predicates.not(this);
    }

    public Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }

    @Override
    public final boolean test(Object x) {
        // Both stored predicates and the raw argument go to Predicates.testOr unchanged, so how
        // they are combined is decided there.
        return Predicates.testOr(first, second, x);
    }
}
