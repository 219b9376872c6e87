/*
 * Binds Gson's TypeToken to the type argument Map<String, Object[]> through an empty subclass.
 */
package frames;

import java.util.Map;

class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object[]>> {
    public MapTypeToken() {}
}
