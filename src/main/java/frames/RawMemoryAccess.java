/*
 * Reads memory outside the Java heap: memory is the platform's Unsafe (null where it has none),
 * and bufferAddressOffset is where a direct ByteBuffer keeps its native address (-1 when unknown).
 * ByteBufferInputStream reads the bytes of direct buffers through it.
 */
package frames;

import java.lang.reflect.Field;
import java.nio.Buffer;

import sun.misc.Unsafe;

public final class RawMemoryAccess {
    public static final Unsafe memory = findUnsafe();
    public static final long bufferAddressOffset = findAddressOffset();

    private static Unsafe findUnsafe() {
        try {
            return UnsafeAccessor.getUnsafe();
        } catch (Throwable e) {
            return null;
        }
    }

    private static long findAddressOffset() {
        if (memory == null) {
            return -1;
        }
        try {
            Field address = Buffer.class.getDeclaredField("address");
            return memory.objectFieldOffset(address);
        } catch (Throwable e) {
            return -1;
        }
    }
}
