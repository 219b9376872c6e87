package com.github.dalnevex;

import frames.AnalyticsSink;
import frames.CloudConfigEvaluationSignals;
import frames.CloudConfigSettings;
import frames.CloudConfigSnapshot;
import frames.CloudRefreshSwitchMapping;
import frames.ConfigLogger;
import frames.HttpClientFactory;
import frames.HttpManifest;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Callback;
import okhttp3.Request;

/** Fetches the HTTP manifest when it is due and turns it into snapshots for the current signals. */
public final class HttpConfigSource {
    public final Function0 clock;
    public final CloudConfigSettings settings;
    public final ConfigParser parser;
    public final Set<String> keys;
    public final HttpClientFactory httpClientFactory;
    public final ConfigStorage storage;
    public final ConfigLogger logger;
    public final AnalyticsSink analyticsSink;
    public final Function0 countryCodeProvider;
    public final Function1 countryCodeUpdater;
    public final Function1 signalsFactory;
    public boolean inFlight;

    public HttpConfigSource(Function0 clock, CloudConfigSettings settings, ConfigParser parser, Set<String> keys,
            HttpClientFactory httpClientFactory, ConfigStorage storage, ConfigLogger logger, AnalyticsSink analyticsSink,
            Function0 countryCodeProvider, Function1 countryCodeUpdater, Function1 signalsFactory) {
        this.clock = clock;
        this.settings = settings;
        this.parser = parser;
        this.keys = keys;
        this.httpClientFactory = httpClientFactory;
        this.storage = storage;
        this.logger = logger;
        this.analyticsSink = analyticsSink;
        this.countryCodeProvider = countryCodeProvider;
        this.countryCodeUpdater = countryCodeUpdater;
        this.signalsFactory = signalsFactory;
    }

    /**
     * Due once the interval since the last attempt has passed: 12 hours in the foreground, 3 days in
     * the background, 5 minutes after a failed attempt.
     */
    public final boolean shouldRefresh(CloudConfigRefreshContext context, long now) {
        ConfigStorage.HttpState state = storage.readHttpState();
        long interval = CloudRefreshSwitchMapping.$SwitchMap$com$github$cloudconfig$CloudConfigRefreshContext[context.ordinal()] == 1 ? 43200000L : 259200000L;
        if (state.failureCount > 0) {
            interval = 300000L;
        }
        return state.lastAttemptAt <= 0L || now - state.lastAttemptAt >= interval;
    }

    public final void fetch(String url, Callback callback) {
        httpClientFactory.newClient().newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /** A failed fetch leaves the stored values and the raised failure count as they are. */
    public final void onFailure(String reason) {
        logger.info("HTTP cloud config fetch failed: " + reason);
        analyticsSink.logEvent(CloudConfigEvent.HTTP_FAILED);
        synchronized (this) {
            inFlight = false;
        }
    }

    public final void onManifest(String body, String countryCode, Function0 getCurrentSnapshot, Function1 handler) {
        HttpManifest manifest;
        try {
            manifest = parser.parseManifest(body);
        } catch (Exception e) {
            onFailure("invalid manifest");
            return;
        }
        storage.prefs.edit().putString("httpManifest", body).putInt("httpFailureCount", 0).apply();
        analyticsSink.logEvent(CloudConfigEvent.HTTP_UPDATED);
        countryCodeUpdater.invoke(countryCode);
        applyManifest(manifest, (Long) clock.invoke(), (String) countryCodeProvider.invoke(), (CloudConfigSnapshot) getCurrentSnapshot.invoke(), handler, false);
    }

    /**
     * Resolves every value for the signals of countryCode and hands the snapshot on; a cached
     * manifest is handed on only when it gives other values than the current snapshot.
     */
    public final void applyManifest(HttpManifest manifest, Long fetchedAt, String countryCode, CloudConfigSnapshot current, Function1 handler, boolean fromCache) {
        try {
            CloudConfigEvaluationSignals signals = (CloudConfigEvaluationSignals) signalsFactory.invoke(countryCode);
            long now = ((Number) clock.invoke()).longValue();
            Long custom = signals.getCustomTimestampEpochMs();
            LinkedHashMap<String, String> values = new LinkedHashMap<>();
            for (Iterator<String> names = manifest.values.keys(); names.hasNext(); ) {
                String key = names.next();
                values.put(key, ConfigParser.resolve(manifest.values.get(key), signals, custom != null ? custom : now));
            }
            if (!fromCache || current == null || !values.equals(current.values)) {
                handler.invoke(new CloudConfigSnapshot(fetchedAt != null ? fetchedAt : now, CloudConfigSource.HTTP, values, manifest.revision, 0));
            }
        } catch (Exception e) {
            logger.info("Could not apply the HTTP manifest: " + e);
        } finally {
            synchronized (this) {
                inFlight = false;
            }
        }
    }
}
