/*
 * Finds the sun.misc.Unsafe instance by reflectively reading each static field that Unsafe
 * declares and returning the first value of that type. It also implements
 * PrivilegedExceptionAction, so the same lookup can be run through doPrivileged.
 */
package frames;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Null means no declared field held an Unsafe value, so callers must check.
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
