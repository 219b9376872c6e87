/*
 * Returns the JSON object stored under a key in a parent object, creating and inserting an empty
 * one when the key is missing or holds a value that is not an object.
 */
package org.chromium.net;

import frames.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/** Internal - Helper methods for handling JSON structures. */
public abstract class JsonUtils {
    /**
     * Appends a default {@link JSONObject}, if one is not found with a given key.
     *
     * @param key A key which is supposed to be related to a {@link JSONObject} in an input one.
     * @param json An instance of the input {@link JSONObject} to probe for {@code key}.
     * @return Either a {@link JSONObject} associated with a given {@code key}, a new empty one or
     * {@code null} (if some issue occurs).
     */
    public static JSONObject getOrCreateJsonObject(final String key, final JSONObject json) {
        JSONObject json2 = json.optJSONObject(key);
        if (json2 == null) {
            json2 = new JSONObject();
            try {
                // The new object is stored in the parent, so later writes to the returned object
                // appear inside json.
                json.put(key, json2);
            } catch (JSONException e) {
                Logger2.i("Failed adding a default object for key [" + key + "]", e);
                // Null is returned only when put throws, so callers must check for it before use.
                return null;
            }
        }
        return json2;
    }
}
