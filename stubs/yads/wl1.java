/*
 * Stand-in for an internal value check of the Yandex ad SDK, which no registry serves: ObjectDispatcher (the default kind) hands a value to it.
 * No ad SDK runs, so it accepts no value.
 */
package yads;

public class wl1 {

    public static boolean a(Double value) {
        return false;
    }
}
