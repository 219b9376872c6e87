/*
 * Stand-in for an internal array source of the Yandex ad SDK, which no registry serves: ObjectDispatcher (b()) asks it.
 * No ad SDK runs, so it gives an empty array.
 */
package yads;

public class v42 {

    public static hz1[] a() {
        return new hz1[0];
    }
}
