/*
 * Stand-in for an internal value check of the Yandex ad SDK, which no registry serves: ObjectDispatcher (kinds 16-18) hands a value to it.
 * No ad SDK runs, so it accepts no value.
 */
package yads;

public class vp1 {

    public static boolean a(Long value) {
        return false;
    }

    public static boolean b(Long value) {
        return false;
    }

    public static boolean c(Long value) {
        return false;
    }
}
