/*
 * Stand-in for an internal converter of the Yandex ad SDK (yads.kh3), which no registry serves: ValueDispatcher runs it.
 * No ad SDK runs here, so a value converts to itself and the list of entries is empty.
 */
package yads;

public final class kh3 {

    public static Object a(x35 value) {
        return value;
    }

    public static hz1[] d() {
        return new hz1[0];
    }
}
