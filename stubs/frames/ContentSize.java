/*
 * Stand-in for the zoom image library's integer size (the library is not served by a registry):
 * a width and height packed in one long, the width in the high 32 bits.
 */
package frames;

public final class ContentSize {
    public final long packed;

    public ContentSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long packed) {
        return (int) (packed >> 32) + "x" + (int) packed;
    }
}
