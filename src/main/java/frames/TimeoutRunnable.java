/*
 * Ends a product query that got no answer in time: logs the reason and gives its waiting
 * callbacks an empty result. Does nothing if that query has already finished.
 */
package frames;

import java.util.Collections;

public final class TimeoutRunnable implements Runnable {
    public final TimeoutTracker tracker;
    public final long queryId;
    public final String reason;

    public TimeoutRunnable(TimeoutTracker tracker, long queryId, String reason) {
        this.tracker = tracker;
        this.queryId = queryId;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (tracker.consume(queryId)) {
            AnalyticsLogger2.logEvent("premium_query", reason);
            tracker.finish(queryId, Collections.emptyMap());
        }
    }
}
