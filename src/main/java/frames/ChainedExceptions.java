/*
 * Builds an exception of a requested class that wraps a given cause, choosing a public constructor
 * through reflection. Constructors are tried in the order CONSTRUCTOR_ORDER gives, and the first
 * one that yields an instance is returned. If none does, a warning carrying the cause is logged
 * and null is returned.
 */
package frames;

import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

public abstract class ChainedExceptions {
    /**
     * Each constructor is first mapped through OrderingFunction(10). Those results are compared by
     * the OrderingFunction(8) key, with ties broken by the OrderingFunction(9) key, and the whole
     * order is reversed so the largest keys are tried first.
     */
    public static final Ordering<Constructor<?>> CONSTRUCTOR_ORDER =
            Ordering.natural()
                    .onResultOf(new OrderingFunction(8))
                    .compound(Ordering.natural().onResultOf(new OrderingFunction(9)))
                    .reverse()
                    .onResultOf(new OrderingFunction(10));

    // Tries the constructors in order; only those taking String and Throwable parameters are used.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Exception createChained(
            Class<? extends Exception> clazz, Exception cause) {
        List<Constructor<?>> constructors = Arrays.asList(clazz.getConstructors());
        for (Constructor constructor :
                CONSTRUCTOR_ORDER.sortedCopy(constructors)) {
            Exception throwable;
            Class[] parameterTypes =
                    constructor.getParameterTypes();
            // Arguments are filled one per parameter, so a (String, Throwable) constructor
            // receives {cause.toString(), cause}. A no-argument constructor also passes, because
            // the loop never runs.
            Object[] objArr = new Object[parameterTypes.length];
            boolean supported = true;
            for (int i = 0; i < parameterTypes.length; i++) {
                Class param = parameterTypes[i];
                if (param.equals(String.class)) {
                    objArr[i] = cause.toString();
                } else if (param.equals(Throwable.class)) {
                    objArr[i] = cause;
                } else {
                    supported = false;
                    break;
                }
            }

            throwable = null;
            if (supported) {
                // Any reflective failure leaves throwable null, so the loop moves on to the next
                // constructor.
                try {
                    throwable = (Exception) constructor.newInstance(objArr);
                } catch (IllegalArgumentException ignored) {
                } catch (InstantiationException ignored) {
                } catch (IllegalAccessException ignored) {
                } catch (InvocationTargetException ignored) {
                }
            }

            if (throwable != null) {
                // A constructor taking Throwable has already set the cause, and initCause refuses
                // a throwable whose cause was set, so initCause is called only when getCause is
                // still null.
                if (throwable.getCause() == null) {
                    throwable.initCause(cause);
                }
                return throwable;
            }
        }
        Logger2.logWarning(StringFormatter.format((Class<?>) clazz, "No appropriate constructor for exception of type ", " in response to chained exception"), cause);
        return null;
    }
}
