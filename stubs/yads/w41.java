/*
 * Stand-in for an internal value check of the Yandex ad SDK, which no registry serves: ObjectDispatcher (kinds 21-24 and the list default) hands a value to it.
 * No ad SDK runs, so it accepts no value.
 */
package yads;

import java.util.List;

public class w41 {

    public static boolean a(double value) {
        return false;
    }

    public static boolean a(long value) {
        return false;
    }

    public static boolean b(long value) {
        return false;
    }

    public static boolean c(long value) {
        return false;
    }

    public static boolean a(List list) {
        return false;
    }
}
