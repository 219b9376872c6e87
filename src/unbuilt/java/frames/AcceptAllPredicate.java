package frames;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AcceptAllPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // The result comes entirely from Builder.f; this class adds no check of its own.
        return IntentSanitizer.Builder.f(obj);
    }

    private AcceptAllPredicate() {
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    /**
     * The only instance; the private constructor prevents others.
     */
    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();
}
