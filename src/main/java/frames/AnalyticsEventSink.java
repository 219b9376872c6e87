/*
 * Receives one analytics event with its source, name, parameter bundle and timestamp.
 */
package frames;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logEvent(String source, String name, Bundle params, long timestamp);
}
