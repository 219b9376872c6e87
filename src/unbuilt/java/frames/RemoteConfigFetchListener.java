/*
 * One OnCompleteListener class serves successive steps of a Firebase Remote Config flow, chosen by
 * key. Key 0 runs after an earlier task completes: it delivers the current config to the callback,
 * then chains reading the cached config, fetching with the stored minimum interval and a
 * fetch-type header, and activating, with a key-1 listener on the end. Key 1 and any other key
 * record success or failure to analytics and the logger, and on success deliver the config again.
 */
package frames;

import com.github.dalnevex.CloudConfigEvent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$FetchType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final int key;
    public final RemoteConfigController manager;
    public final kotlin.jvm.functions.Function1 config;

    public RemoteConfigFetchListener(RemoteConfigController manager, kotlin.jvm.functions.Function1 config, int key) {
        this.key = key;
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void onComplete(Task task) {
        int key = this.key;
        kotlin.jvm.functions.Function1 config = this.config;
        RemoteConfigController manager = this.manager;
        switch(key) {
            case 0: {
                // Start a fetch, then activate it and report the outcome through key 1.
                task.getClass();
                manager.deliver(config);
                RemoteConfigClient remoteConfig = manager.remoteConfig;
                FetchHandler fetchHandler = remoteConfig.fetchHandler;
                // Falls back to 43200 seconds, twelve hours, when no interval has been stored.
                long minimumFetchInterval = ((FetchMetadata) fetchHandler.metadata).preferences.getLong("minimum_fetch_interval_in_seconds", 43200L);
                // The custom headers are copied into a new map, so adding the fetch-type header
                // leaves the handler's own map unchanged.
                HashMap headers = new HashMap<>((Map) fetchHandler.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", ConfigFetchHandler$FetchType.BASE.getValue() + "/1");
                ((ConfigCache) fetchHandler.cache).get().continueWithTask((Executor) fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                        .onSuccessTask(com.google.firebase.concurrent.a.a(), new IndexedContinuation(15))
                        .onSuccessTask(remoteConfig.executor, new ActivationContinuation(remoteConfig)).addOnCompleteListener(new RemoteConfigFetchListener(manager, config, 1));
                break;
            }
            case 1:
                task.getClass();
                // Success means the whole fetch and activation chain finished; its result is
                // logged after activated=.
                if(task.isSuccessful()) {
                    AnalyticsSink analyticsSink = manager.analyticsSink;
                    ConfigLogger logger = manager.logger;
                    AnalyticsUtils.logEvent(analyticsSink, CloudConfigEvent.FIREBASE_SUCCEEDED, logger);
                    logger.debug("Firebase fetch completed; activated=" + task.getResult());
                    manager.deliver(config);
                } else {
                    AnalyticsSink analyticsSink = manager.analyticsSink;
                    ConfigLogger logger = manager.logger;
                    AnalyticsUtils.logEvent(analyticsSink, CloudConfigEvent.FIREBASE_FAILED, logger);
                    task.getException();
                    logger.warn("Firebase config fetch failed");
                }
                break;
            // Matches key 1 except that it logs no debug line and its failure message names
            // activation rather than the fetch.
            default:
                task.getClass();
                if(task.isSuccessful()) {
                    AnalyticsUtils.logEvent(manager.analyticsSink, CloudConfigEvent.FIREBASE_SUCCEEDED, manager.logger);
                    manager.deliver(config);
                } else {
                    AnalyticsSink analyticsSink = manager.analyticsSink;
                    ConfigLogger logger = manager.logger;
                    AnalyticsUtils.logEvent(analyticsSink, CloudConfigEvent.FIREBASE_FAILED, logger);
                    task.getException();
                    logger.warn("Firebase config activation failed");
                }
        }

    }
}
