/*
 * Holds a JSON object as a map from member names to JsonElement values, and every add path stores
 * JsonNull.INSTANCE in place of a Java null, so get returns null only for a missing name. Reads,
 * removal and the exposed views all go straight to the one backing map, and equals, hashCode and
 * deepCopy are defined over its contents.
 */
package frames;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {

    private final LinkedTreeMap<String, JsonElement> members =
            new LinkedTreeMap<>(false);

    /**
     * Returns null when the name is absent and throws ClassCastException when the member holds
     * another kind of element; getJsonObject behaves the same way.
     */
    public JsonArray getJsonArray(String str) {
        return (JsonArray) members.get(str);
    }

    public JsonObject getJsonObject(String str) {
        return (JsonObject) members.get(str);
    }

    public boolean has(String str) {
        return members.containsKey(str);
    }

    public Set<String> memberNames() {
        return members.keySet();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof JsonObject
                && ((JsonObject) obj).members.equals(this.members));
    }

    public void add(String str, JsonElement jsonElement) {
        members.put(str, jsonElement == null ? JsonNull.INSTANCE : jsonElement);
    }

    public void addProperty(String str, Number number) {
        add(str, number == null ? JsonNull.INSTANCE : new JsonPrimitive(number));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    public boolean isEmpty() {
        return members.isEmpty();
    }

    public JsonElement remove(String str) {
        return members.remove(str);
    }

    public int size() {
        return members.size();
    }

    public void addProperty(String str, String str2) {
        add(str, str2 == null ? JsonNull.INSTANCE : new JsonPrimitive(str2));
    }

    public void addProperty(String str, Boolean bool) {
        add(str, bool == null ? JsonNull.INSTANCE : new JsonPrimitive(bool));
    }

    /**
     * Hands out the backing map itself, so puts made through it skip the JsonNull substitution
     * that add performs.
     */
    public Map<String, JsonElement> asMap() {
        return members;
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    @Override
    public JsonObject deepCopy() {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
            // Each value is copied through its own deepCopy, so nested arrays and objects are not
            // shared between the original and the copy.
            jsonObject.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return jsonObject;
    }

    public JsonElement get(String str) {
        return members.get(str);
    }
}
