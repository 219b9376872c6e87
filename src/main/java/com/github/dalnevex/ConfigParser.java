package com.github.dalnevex;

import frames.CloudConfigEvaluationSignals;
import frames.CloudConfigSettings;
import frames.CloudConfigSnapshot;
import frames.HttpManifest;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads config values and HTTP manifests, and picks a manifest value for the current signals.
 * A manifest is {"revision": "...", "values": {key: value}}, where a value is a string or
 * {"default": "...", "conditions": [{"value": "...", "country" | "language": {"operator": IN or
 * NOT_IN, "values": [...]}, "time": {"operator": EQUAL ... LESS_OR_EQUAL, "value": epoch ms}}]}.
 * The first condition whose parts all match gives the value; else the default does.
 */
public final class ConfigParser {
    public final CloudConfigSettings settings;

    public ConfigParser(CloudConfigSettings settings) {
        this.settings = settings;
    }

    /** Returns why the snapshot can't be used, or null: each registered key needs a value. */
    public static String validate(CloudConfigSnapshot snapshot, Set<String> keys) {
        for (String key : keys) {
            if (!snapshot.values.containsKey(key)) {
                return "missing " + key;
            }
        }
        return null;
    }

    public static LinkedHashMap parseValues(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String key = names.next();
            values.put(key, object.getString(key));
        }
        return values;
    }

    /** Throws when the manifest or any of its conditions is malformed. */
    public final HttpManifest parseManifest(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject values = root.getJSONObject("values");
        for (Iterator<String> names = values.keys(); names.hasNext(); ) {
            Object value = values.get(names.next());
            if (value instanceof JSONObject) {
                JSONObject conditional = (JSONObject) value;
                conditional.getString("default");
                JSONArray conditions = conditional.getJSONArray("conditions");
                for (int i = 0; i < conditions.length(); i++) {
                    JSONObject condition = conditions.getJSONObject(i);
                    condition.getString("value");
                    for (String set : new String[] {"country", "language"}) {
                        if (condition.has(set)) {
                            SetOperator.valueOf(condition.getJSONObject(set).getString("operator"));
                            condition.getJSONObject(set).getJSONArray("values");
                        }
                    }
                    if (condition.has("time")) {
                        ComparisonOperator.valueOf(condition.getJSONObject("time").getString("operator"));
                        condition.getJSONObject("time").getLong("value");
                    }
                }
            } else if (!(value instanceof String)) {
                throw new JSONException("Value is neither text nor conditional");
            }
        }
        String revision = root.optString("revision");
        return new HttpManifest(revision.isEmpty() ? null : revision, values);
    }

    /** The value of one manifest entry for these signals, at time now. */
    public static String resolve(Object value, CloudConfigEvaluationSignals signals, long now) throws JSONException {
        if (!(value instanceof JSONObject)) {
            return (String) value;
        }
        JSONArray conditions = ((JSONObject) value).getJSONArray("conditions");
        for (int i = 0; i < conditions.length(); i++) {
            JSONObject condition = conditions.getJSONObject(i);
            if (matches(condition.optJSONObject("country"), signals.getCountryCode(), false)
                    && matches(condition.optJSONObject("language"), signals.getLanguageTag(), true)
                    && matchesTime(condition.optJSONObject("time"), now)) {
                return condition.getString("value");
            }
        }
        return ((JSONObject) value).getString("default");
    }

    /** A missing part matches; a country part never matches an unknown country. */
    private static boolean matches(JSONObject part, String signal, boolean language) throws JSONException {
        if (part == null) {
            return true;
        }
        if (signal == null) {
            return false;
        }
        String wanted = language ? ParseLanguageNormalizer.INSTANCE.invoke(signal) : signal;
        JSONArray values = part.getJSONArray("values");
        boolean found = false;
        for (int i = 0; i < values.length() && !found; i++) {
            String candidate = values.getString(i);
            found = language ? ParseLanguageNormalizer.INSTANCE.invoke(candidate).equals(wanted) : candidate.equalsIgnoreCase(wanted);
        }
        return SetOperator.valueOf(part.getString("operator")).matches(found);
    }

    private static boolean matchesTime(JSONObject part, long now) throws JSONException {
        return part == null || ComparisonOperator.valueOf(part.getString("operator")).matches(Long.compare(now, part.getLong("value")));
    }
}
