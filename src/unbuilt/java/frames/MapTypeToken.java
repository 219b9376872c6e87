/*
 * Binds TypeTokenBase to the type argument Map<String, Object[]> through an empty subclass.
 */
package frames;

import java.util.Map;

class MapTypeToken extends TypeTokenBase<Map<String, Object[]>> {
    public MapTypeToken() {}
}
