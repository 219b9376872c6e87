/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface, so
 * it can be combined through Predicates with and, or and negate.
 */
package frames;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipDataItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipDataItemPredicate(java.util.function.Predicate predicate) {
        this.predicate = predicate;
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
        // The argument is cast to ClipData.Item first, so a non-null argument of any other type
        // throws ClassCastException before the wrapped predicate runs.
        return predicate.test((ClipData.Item) x);
    }
}
