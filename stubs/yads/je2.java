/*
 * Stand-in for an internal string check of the Yandex ad SDK (yads.je2), which no registry serves: ValueDispatcher runs it.
 * No ad SDK runs here, so every string passes.
 */
package yads;

public final class je2 {

    public static boolean a(String value) {
        return true;
    }

    public static boolean b(String value) {
        return true;
    }
}
