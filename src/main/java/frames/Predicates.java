/*
 * Builds and evaluates combinations of androidx Predicate. negate, not, and, or and equalTo return
 * predicate objects that wrap their arguments. The test and lambda methods evaluate the same logic
 * directly against a value: the lambda methods forward to testNot, testAnd, testOr, objectsEqual
 * and isNullValue.
 */
package frames;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class Predicates<T>  {

    public static boolean testNot(Predicate predicate, Object t) {
        return !predicate.test(t); 
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> negate(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        // A null predicate fails here with NullPointerException rather than at the first test; not
        // performs no such check.
        Objects.requireNonNull(predicate);
        return new NotPredicate(predicate);
    }

    public static boolean testAnd(Predicate first, Predicate other, Object t) {
        // Short-circuits: other is never tested when first returns false.
        return first.test(t) && other.test(t);
    }

    public static boolean isNullValue(Object value) {
        return Objects.isNull(value);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate and(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate other) {
        // Only other is checked; a null first predicate is accepted here and fails only when
        // tested.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    public static boolean testOr(Predicate predicate1, Predicate t1, Object t) {
        // t1 is tested only when predicate1 returns false.
        return predicate1.test(t) || t1.test(t);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate or(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(predicate, other);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate not(Predicate target) {
        return new NotPredicate(target);

    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> equalTo(@SuppressLint({"MissingNullability"}) Object target) {
        // A null target selects NullPredicate.INSTANCE instead of EqualPredicate. objectsEqual
        // calls equals on its first argument and throws NullPointerException when that argument is
        // null.
        return (target == null) ? NullPredicate.INSTANCE : new EqualPredicate(target);
    }

    // Bodies used by the predicate classes created above.
    public static boolean lambdaIsEqual(Object t, Object t1) {
        return objectsEqual(t, t1);
    }

    public static boolean lambdaNot(Predicate predicate, Object t) {
        return testNot(predicate, t);
    }

    public static boolean lambdaAnd(Predicate first, Predicate other, Object t) {
        return testAnd(first, other, t);
    }

    public static boolean lambdaIsNull(Object value) {
        return isNullValue(value);
    }

    public static boolean lambdaOr(Predicate first, Predicate other, Object t) {
        return testOr(first, other, t);
    }

    public static boolean objectsEqual(Object a, Object b) {
        // a must be non-null. A null b is passed to equals unchanged.
        return a.equals(b);
    }

}
