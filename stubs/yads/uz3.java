/*
 * Stand-in for an internal bundle reader of the Yandex ad SDK, which no registry serves: ObjectDispatcher (a(Bundle)) hands a bundle to its b.
 * No ad SDK runs, so it reads nothing and gives null.
 */
package yads;

import android.os.Bundle;

public class uz3 {

    public static ou b(Bundle bundle) {
        return null;
    }
}
