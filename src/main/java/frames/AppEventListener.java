/*
 * Receives an event by name together with a Bundle of its parameters.
 */
package frames;

import android.os.Bundle;

public interface AppEventListener {
    void onEvent(String name, Bundle params);
}
