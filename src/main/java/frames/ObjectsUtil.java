package frames;

import android.content.res.Resources;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality and comparison, the failure of a lateinit property read before it was set,
 * and the conversion of dp to pixels.
 */
public class ObjectsUtil {

    protected ObjectsUtil() {
    }

    /** Packs an x/y pair into one long: x in the high 32 bits, y in the low 32 bits. */
    public static long pack(int x, int y) {
        return (((long) x) << 32) | (y & 4294967295L);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(char first, char second) {
        return Character.compare(first, second);
    }

    /** Pixels for the given dp on this device's screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
