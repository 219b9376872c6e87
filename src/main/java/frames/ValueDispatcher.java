/*
 * Routes calls from several small interfaces to fixed helper routines, picking the helper by the
 * kind chosen at construction. Each override switches on kind, so one instance answers whichever
 * interface method its caller uses. Instances share no state beyond kind. The static throw helpers
 * raise a given exception and never return normally; the IO and SDK ones use sneakyThrow so
 * checked exceptions escape without a throws clause.
 */
package frames;

import android.os.Bundle;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ValueDispatcher implements yads.mz1, yads.z95, yads.nu_2,
        yads.ke2, yads.i72, yads.c03, yads.ij0 {
    /**
     * Selects the branch in every switch below; any value not listed falls to that switch's
     * default branch.
     */
    public final int kind;

    public ValueDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The message is prefix followed by the code, so code 404 with prefix "status " gives "status
     * 404".
     */
    public static void throwIoExceptionWithCode(int code, String prefix) {
        throw sneakyThrow(new IOException(prefix + code));
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwSdkException(String message) {
        throw sneakyThrow(new ads_mobile_sdk.yi1(message));
    }

    public static void throwRuntimeException(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwSecurityException(String message) {
        throw new SecurityException(message);
    }

    public static void throwIoException(String message, Throwable cause) {
        throw sneakyThrow(new IOException(message, cause));
    }

    @Override
    public boolean a(Object param) {
        // The cast depends on kind: kinds 1, 18 and 23 expect a Double, 2, 19, 20, 21 and 24 a
        // Long, and any other kind falls to the default, which casts to Double, so a wrong boxed
        // type throws ClassCastException.
        return switch (kind) {
            case 1 -> yads.ig1.a(((java.lang.Double) param).doubleValue());
            case 2 -> yads.ig1.a(((java.lang.Long) param).longValue());
            case 15 -> yads.jv0.a((java.lang.Double) param);
            case 18 -> yads.k21.a(((java.lang.Double) param).doubleValue());
            case 19 -> yads.k21.a(((java.lang.Long) param).longValue());
            case 20 -> yads.k21.b((java.lang.Long) param);
            case 21 -> yads.k51.b(((java.lang.Long) param).longValue());
            case 23 -> yads.k51.a(((java.lang.Double) param).doubleValue());
            case 24 -> yads.k51.a(((java.lang.Long) param).longValue());
            default -> yads.ka1.a((java.lang.Double) param);
        };
    }

    @Override
    public boolean a(String param) {
        // Only kind 9 uses the b variant; every other kind uses a.
        return switch (kind) {
            case 9 -> yads.je2.b(param);
            default -> yads.je2.a(param);
        };
    }

    @Override
    public boolean a(List param) {
        return switch (kind) {
            case 17 -> yads.jy0.a(param);
            default -> yads.k51.a(param);
        };
    }

    @Override
    public Object apply(Object param) {
        // Kind 16 wraps the argument in a new object; every other kind passes it to a static
        // converter.
        return switch (kind) {
            case 16 -> new yads.nh0((yads.tz) param);
            default -> yads.kh3.a((yads.x35) param);
        };
    }

    @Override
    public yads.hz1[] b() {
        // Kinds 0, 3, 6 and 25 each return their own array; every other kind returns the default
        // array.
        return switch (kind) {
            case 0 -> yads.i42.a();
            case 3 -> yads.ih3.a();
            case 6 -> yads.in5.a();
            case 25 -> yads.k65.a();
            default -> yads.kh3.d();
        };
    }

    /**
     * Ignores kind; every instance returns the same helper's result.
     */
    @Override
    public Constructor a()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return yads.kj0.c();
    }

    @Override
    public yads.ou a(Bundle param) {
        return yads.j73.a(param);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats the call as
        // ending the method.
        throw (T) thrown;
    }
}
