package frames;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultsBuilder {
    public JSONObject configsJson = new JSONObject();

    public final DefaultsContainer build() throws JSONException {
        return new DefaultsContainer(new JSONObject(configsJson.toString()));
    }
}
