/*
 * Writes event records into a measurement host's preferences and tracks the time of the last
 * write. recordEvent stores an event as a URI string together with the current time. hasLastEvent
 * and isThrottled read that time back and compare it with the configured interval.
 */
package frames;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class AnalyticsLogger {
    public final HostContext measurement;

    public AnalyticsLogger(MeasurementService unused, HostContext measurement) {
        this.measurement = measurement;
    }

    public AnalyticsLogger(HostContext measurement) {
        this.measurement = measurement;
    }

    public boolean isLoggable() {
        AppLogger logger = measurement.logger;
        HostContext.checkComponent(logger);
        // Level 3 is Log.DEBUG, checked for the host logger's tag.
        return Log.isLoggable(logger.getTag(), 3);
    }

    public void recordEvent(Bundle params, String eventName) {
        HostContext variable = measurement;
        MeasurementTaskQueue queue = variable.taskQueue;
        MeasurementPrefs store = variable.store;
        HostContext.checkComponent(queue);
        // Must be called on the measurement worker thread.
        queue.assertWorkerThread();
        // Nothing is recorded while isEnabled() returns true.
        if (variable.isEnabled()) {
            return;
        }

        String uriString = null;
        // Builds a URI string with eventName as the path and one query parameter for each key's
        // string value. For example, "open" with {a: "1"} becomes "open?a=1". An empty bundle
        // leaves the string null, so nothing is stored.
        if (!params.isEmpty()) {
            Uri.Builder builder = new Uri.Builder();
            builder.path(eventName);
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.getString(key));
            }
            uriString = builder.build().toString();
        }

        if (!TextUtils.isEmpty(uriString)) {
            HostContext.checkPrefs(store);
            store.sink.set(uriString);
            // The stored time is what hasLastEvent and isThrottled later compare against.
            store.timeout.setLastEventTime(System.currentTimeMillis());
        }
    }

    /**
     * Returns false when no event was ever stored. Otherwise it returns true only when more time
     * than the EVENT_INTERVAL flag has passed since the last stored event.
     */
    public boolean isThrottled() {
        if (!hasLastEvent()) {
            return false;
        }

        HostContext variable = measurement;
        long currentTime = System.currentTimeMillis();
        HostContext.checkPrefs(variable.store);
        return currentTime - variable.store.timeout.getLastEventTime() > variable.config.getLong(
                null,
                MeasurementFlags.EVENT_INTERVAL);
    }

    public boolean hasLastEvent() {
        MeasurementPrefs store = measurement.store;
        HostContext.checkPrefs(store);
        return store.timeout.getLastEventTime() > 0L;
    }
}
