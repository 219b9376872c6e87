/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields. Each field is made
 * accessible, and the first whose value read with a null receiver is an Unsafe is returned. It
 * returns null when no field matches. run exposes the same lookup as a privileged action.
 */
package frames;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object x = field.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
