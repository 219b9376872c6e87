/*
 * The predicate of Predicates.not and negate: true where its target is false.
 */
package frames;

import androidx.core.util.Predicate;

public final class NotPredicate implements Predicate {
    public final Predicate target;

    public NotPredicate(Predicate target) {
        this.target = target;
    }

    @Override
    public boolean test(Object t) {
        return Predicates.lambdaNot(target, t);
    }
}
