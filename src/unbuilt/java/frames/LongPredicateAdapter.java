/*
 * Tests a long with one of two static FailableLongPredicate methods chosen by kind: c for kind 0,
 * and e for any other kind.
 */
package frames;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class LongPredicateAdapter implements FailableLongPredicate {
    public final int kind;

    public LongPredicateAdapter(int kind) {
        this.kind = kind;
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public final boolean test(long value) {
        switch (this.kind) {
            case 0:
                return FailableLongPredicate.c(value);
            default:
                return FailableLongPredicate.e(value);
        }
    }
}
