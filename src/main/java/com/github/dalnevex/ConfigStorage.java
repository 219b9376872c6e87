package com.github.dalnevex;

import android.content.Context;
import android.content.SharedPreferences;

import frames.CloudConfigSnapshot;
import frames.ConfigLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the last published snapshot, the last HTTP manifest and the HTTP fetch state. */
public final class ConfigStorage {
    public final SharedPreferences prefs;
    public final ConfigParser parser;
    public final ConfigLogger logger;

    public ConfigStorage(Context context, String name, ConfigParser parser, ConfigLogger logger) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.parser = parser;
        this.logger = logger;
    }

    public final HttpState readHttpState() {
        return new HttpState(prefs.getLong("httpLastAttemptAt", 0L), prefs.getInt("httpFailureCount", 0));
    }

    /** Stored under the source it came from, as start() reads it back. */
    public final void saveSnapshot(CloudConfigSnapshot snapshot) {
        JSONObject values = new JSONObject();
        JsonPutFunction put = new JsonPutFunction(values);
        for (Object entry : snapshot.values.entrySet()) {
            put.invoke((String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        try {
            JSONObject object = new JSONObject().put("source", snapshot.origin.name()).put("timestamp", snapshot.timestamp)
                    .put("values", values).put("httpRevision", snapshot.httpRevision == null ? "" : snapshot.httpRevision);
            prefs.edit().putString("snapshot", object.toString()).apply();
        } catch (JSONException e) {
            logger.info("Could not store the cloud config snapshot");
        }
    }

    public static final class HttpState {
        public final long lastAttemptAt;
        public final int failureCount;

        public HttpState(long lastAttemptAt, int failureCount) {
            this.lastAttemptAt = lastAttemptAt;
            this.failureCount = failureCount;
        }
    }
}
