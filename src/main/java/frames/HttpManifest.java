package frames;

import org.json.JSONObject;

/** A parsed HTTP config manifest: its revision and its values, each plain or with conditions. */
public final class HttpManifest {
    public final String revision;
    public final JSONObject values;

    public HttpManifest(String revision, JSONObject values) {
        this.revision = revision;
        this.values = values;
    }
}
