/*
 * Wraps a Map by passing it straight to the qk1 superclass constructor.
 */
package frames;

import java.util.Map;

public final class ParamMap extends ads_mobile_sdk.qk1 {
    public ParamMap(Map map) {
        super(map);
    }
}
