/*
 * Reports a screen broadcast's action (ReceiverDispatcher kind 14).
 */
package frames;

import android.os.Bundle;

public interface ScreenEventReporter {
    void report(Bundle event);
}
