/*
 * Stand-in for an internal value check of the Yandex ad SDK (yads.k51), which no registry serves: ValueDispatcher runs it for its numeric and list kinds.
 * No ad SDK runs here, so every value passes.
 */
package yads;

import java.util.List;

public final class k51 {

    public static boolean a(double value) {
        return true;
    }

    public static boolean a(long value) {
        return true;
    }

    public static boolean b(long value) {
        return true;
    }

    public static boolean a(List values) {
        return true;
    }
}
