/*
 * A record read back from a JsonFileStore: the JSON object it was stored as.
 */
package frames;

import org.json.JSONObject;

public final class JsonRecord {
    public final JSONObject json;

    private JsonRecord(JSONObject json) {
        this.json = json;
    }

    public static JsonRecord fromJson(JSONObject json) {
        return new JsonRecord(json);
    }
}
