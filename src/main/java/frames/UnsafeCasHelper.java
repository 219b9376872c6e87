/*
 * Atomically replaces an object field through Unsafe when it holds the expected value.
 */
package frames;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean compareAndSetField(Unsafe unsafe, AtomicHolder target, long j, Object obj, Object obj2) {
        // Retry while the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(target, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(target, j) == obj);
        // Returns false only after a read at offset j finds a reference other than the expected
        // one.
        return false;
    }
}
