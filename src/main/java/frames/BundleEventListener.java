/*
 * Told of an analytics event: its origin, its name and its parameters.
 */
package frames;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String origin, String name, Bundle params);
}
