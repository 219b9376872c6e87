/*
 * Stand-in for an internal callback type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package yads;

import android.os.Bundle;

public interface z95 {

    ou a(Bundle bundle);
}
