/*
 * Stand-in for an internal value check of the Yandex ad SDK (yads.ig1), which no registry serves: ValueDispatcher runs it for its numeric kinds.
 * No ad SDK runs here, so every value passes.
 */
package yads;

public final class ig1 {

    public static boolean a(double value) {
        return true;
    }

    public static boolean a(long value) {
        return true;
    }
}
