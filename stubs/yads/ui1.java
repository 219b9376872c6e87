/*
 * Stand-in for an internal value check of the Yandex ad SDK, which no registry serves: ObjectDispatcher (kind 1) hands a value to it.
 * No ad SDK runs, so it accepts no value.
 */
package yads;

public class ui1 {

    public static boolean a(double value) {
        return false;
    }
}
