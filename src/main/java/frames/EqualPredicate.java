/*
 * The predicate of Predicates.equalTo for a non-null target: true for a value equal to it.
 */
package frames;

import androidx.core.util.Predicate;

public final class EqualPredicate implements Predicate {
    public final Object target;

    public EqualPredicate(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object t) {
        return Predicates.lambdaIsEqual(target, t);
    }
}
