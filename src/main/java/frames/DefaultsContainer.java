package frames;

import org.json.JSONObject;

/** Default config values for the Firebase config client. */
public final class DefaultsContainer {
    public final JSONObject configsJson;

    public DefaultsContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static DefaultsBuilder newBuilder() {
        return new DefaultsBuilder();
    }
}
