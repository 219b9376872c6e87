/*
 * Keeps country-code condition signals in their own shared preferences and returns a cached code
 * only while it is at most one day old.
 */
package com.github.dalnevex;

import android.content.Context;
import android.content.SharedPreferences;

import frames.Clock;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class CloudConfigSignalStore {
    public final long maxAgeMillis;
    public final Function0 clock;
    public final SharedPreferences prefs;
    public static final Regex COUNTRY_CODE_REGEX = new Regex("^[A-Z]{2}$");

    public String getCountryCode() {
        String key = "countryUpdatedAt";
        String countryCode = this.prefs.getString("countryCode", null);
        if (countryCode == null) {
            return null;
        }
        // A missing or non-positive timestamp makes the code count as absent, and a clock behind
        // cachedAt clamps the age to 0, which counts as fresh. Example: cachedAt 1,000 and now
        // 86,401,000 give age 86,400,000, exactly the limit, so the code is returned.
        long cachedAt = prefs.getLong(key, 0L);
        long age = ((Number) clock.invoke()).longValue() - cachedAt;
        if (cachedAt <= 0L) {
            return null;
        } else {
            if (age < 0L) {
                age = 0L;
            }
            if (age <= maxAgeMillis) {
                return countryCode;
            }
            return null;
        }
    }

    /** Keeps a two-letter code reported for this device, with the time it came; others are ignored. */
    public void applyCountryCodeOverride(String countryCode) {
        if (countryCode != null && COUNTRY_CODE_REGEX.matches(countryCode)) {
            prefs.edit().putString("countryCode", countryCode).putLong("countryUpdatedAt", ((Number) clock.invoke()).longValue()).apply();
        }
    }

    public String getOrCreateInstallationId() {
        String id = prefs.getString("installationId", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("installationId", id).apply();
        }
        return id;
    }

    public CloudConfigSignalStore(Context context, String name) {
        super();
        // One day is 86,400,000 ms; an age equal to it is still fresh.
        this.maxAgeMillis = 24L * 60L * 60L * 1000L;
        this.clock = new Clock();
        this.prefs = context.getSharedPreferences(name.concat(".ConditionSignals"), 0);
    }
}
