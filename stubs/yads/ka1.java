/*
 * Stand-in for an internal value check of the Yandex ad SDK (yads.ka1), which no registry serves: ValueDispatcher runs it for its numeric kinds.
 * No ad SDK runs here, so every value passes.
 */
package yads;

public final class ka1 {

    public static boolean a(Double value) {
        return true;
    }
}
