/*
 * Stand-in for an internal bundle reader of the Yandex ad SDK, which no registry serves: ObjectDispatcher (a(Bundle)) hands a bundle to its a.
 * No ad SDK runs, so it reads nothing and gives null.
 */
package yads;

import android.os.Bundle;

public class w63 {

    public static ou a(Bundle bundle) {
        return null;
    }
}
