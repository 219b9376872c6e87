/*
 * Stand-in for an internal list of entries of the Yandex ad SDK (yads.i42), which no registry serves: ValueDispatcher returns it.
 * No ad SDK runs here, so it has no entries.
 */
package yads;

public final class i42 {

    public static hz1[] a() {
        return new hz1[0];
    }
}
