package com.github.dalnevex;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import frames.AnalyticsSink;
import frames.CloudConfigSettings;
import frames.CloudConfigSnapshot;
import frames.ConfigLogger;
import frames.KeyedCallback;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Drives the Firebase config client and hands its non-blank values on as snapshots. */
public final class RemoteConfigController {
    public boolean started;
    public final FirebaseRemoteConfig remoteConfig;
    public final List<KeyedCallback> sources;
    public final CloudConfigSettings settings;
    public final ConfigParser parser;
    public final ConfigLogger logger;
    public final AnalyticsSink analyticsSink;

    public RemoteConfigController(FirebaseRemoteConfig remoteConfig, List<KeyedCallback> sources, CloudConfigSettings settings,
            ConfigParser parser, ConfigLogger logger, AnalyticsSink analyticsSink) {
        this.remoteConfig = remoteConfig;
        this.sources = sources;
        this.settings = settings;
        this.parser = parser;
        this.logger = logger;
        this.analyticsSink = analyticsSink;
    }

    /** Only the empty defaults (nothing fetched yet) give no snapshot. */
    public final void deliver(Function1 callback) {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        for (KeyedCallback source : sources) {
            String value = remoteConfig.getString(source.getKey());
            if (!StringsKt.isBlank(value)) {
                values.put(source.getKey(), value);
            }
        }
        if (values.isEmpty()) {
            logger.debug("Firebase holds no cloud config values yet");
            return;
        }
        callback.invoke(new CloudConfigSnapshot(System.currentTimeMillis(), CloudConfigSource.FIREBASE, values, null, 0x10));
    }
}
