/*
 * Stand-in for an internal comparison step of the Yandex ad SDK, which no registry serves: ObjectDispatcher (kinds 9 and default of a_12) hands a value to it.
 * No ad SDK runs, so it ranks every value 0.
 */
package yads;

public class v53 {

    public static int a(h53 value) {
        return 0;
    }

    public static int b(h53 value) {
        return 0;
    }

    public static int a(b52 owner, h53 value) {
        return 0;
    }
}
