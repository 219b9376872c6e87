/*
 * The predicate of Predicates.and: true when both hold, the second tested only when the first is.
 */
package frames;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate other;

    public AndPredicate(Predicate first, Predicate other) {
        this.first = first;
        this.other = other;
    }

    @Override
    public boolean test(Object t) {
        return Predicates.lambdaAnd(first, other, t);
    }
}
