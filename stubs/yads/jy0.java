/*
 * Stand-in for an internal list check of the Yandex ad SDK (yads.jy0), which no registry serves: ValueDispatcher runs it (kind 17).
 * No ad SDK runs here, so every list passes.
 */
package yads;

import java.util.List;

public final class jy0 {

    public static boolean a(List values) {
        return true;
    }
}
