/*
 * Stand-in for internal checks of the Yandex ad SDK, which no registry serves: KeyOrEntryPredicate
 * asks them of a key or a map entry. No ad SDK keeps any data here, so nothing passes.
 */
package yads;

import java.util.Map;

public final class pj0 {
    private pj0() {
    }

    public static boolean a(String key) {
        return false;
    }

    public static boolean a(Map.Entry entry) {
        return false;
    }
}
