/*
 * Wraps a map by passing it unchanged to the qk1 superclass constructor.
 */
package frames;

import java.util.Map;

public final class MapWrapper extends ads_mobile_sdk.qk1 {
    public MapWrapper(Map map) {
        super(map);
    }
}
