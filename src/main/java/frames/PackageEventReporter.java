/*
 * Reports a package added, removed or changed (action and pkg; ReceiverDispatcher kind 11).
 */
package frames;

import android.os.Bundle;

public interface PackageEventReporter {
    void report(Bundle event);
}
