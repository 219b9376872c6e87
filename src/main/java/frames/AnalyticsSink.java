package frames;

import android.util.Log;

import com.github.dalnevex.CloudConfigEvent;

/** Records remote config events; here they go to the log. */
public final class AnalyticsSink {
    public final void logEvent(CloudConfigEvent event) {
        Log.d("CloudConfig", event.name());
    }
}
