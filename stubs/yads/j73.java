/*
 * Stand-in for an internal reader of a Bundle of the Yandex ad SDK (yads.j73), which no registry serves: ValueDispatcher hands it one.
 * No ad SDK runs here, so the Bundle gives a plain value.
 */
package yads;

import android.os.Bundle;

public final class j73 {

    public static ou a(Bundle bundle) {
        return new ou();
    }
}
