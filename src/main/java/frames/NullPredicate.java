/*
 * The predicate of Predicates.equalTo(null): true for null alone.
 */
package frames;

import androidx.core.util.Predicate;

public final class NullPredicate implements Predicate {
    public static final NullPredicate INSTANCE = new NullPredicate();

    @Override
    public boolean test(Object t) {
        return Predicates.lambdaIsNull(t);
    }
}
